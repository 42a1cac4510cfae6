/*
 * Plays one of two tones for an AudioAlertType, built once in the constructor from ToneBuilder and
 * joined with Tone.mix. maybeConnect turns the alert type into an int by calling a no-argument
 * method whose name comes from the companion decode, looks that int up in AlertTypeMap.switchMap,
 * and plays the chosen tone through a new static AudioTrack. AlertTypeMap's init fills switchMap
 * in the same way, storing 1 for SUCCESS and 2 for ALERT. The companion fields set by initialize
 * decide which branch the companion decode takes, and the nested decode depends on key, which
 * connect sets first.
 */
package com.app.sound

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.decoding.DecodeCursor
import com.app.decoding.DecodeState
import com.app.runtime.ClassResolver
import com.stripe.hardware.status.AudioAlertType
import java.lang.reflect.Method
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sign
import kotlin.time.Duration.Companion.milliseconds

/**
 * One instance per injector, so the two tones built in init are shared by every maybeConnect call.
 */
@Singleton
public class AudioAlertTonePlayer @Inject constructor(build: ToneBuilder) : AudioAlertPlayer {
    /**
     * Single tone built from the arguments 500 ms, 1500.0 and 1f; it is played when switchMap
     * gives 1.
     */
    private val lexicalScope: Tone
    /**
     * Three 200 ms segments joined end to end, so the result lasts 600 ms; it is played when
     * switchMap gives 2.
     */
    private val alertTone: Tone

    init {
        lexicalScope = build.createTone(
            500.milliseconds,
            1500.0,
            1f,
        )
        // mix appends the sample bytes and adds the durations. It throws IllegalArgumentException
        // if a segment's AudioFormat differs from the first one's. The middle segment is built
        // with zero for both the second and third arguments.
        alertTone =
            build.createTone(
                200.milliseconds,
                750.0,
                1f,
            ).mix(
                build.createTone(
                    200.milliseconds,
                    0.0,
                    0f,
                ),
            ).mix(
                build.createTone(
                    200.milliseconds,
                    750.0,
                    1f,
                ),
            )
    }

    /**
     * Finds the int for the alert type, maps it through switchMap and plays the tone it selects. A
     * new AudioTrack is built for every call.
     */
    public override fun maybeConnect(audioAlertType: AudioAlertType) {
        val mapping = AlertTypeMap.switchMap
        val index: Int
        try {
            // The offset for decode is computed at run time from a platform call plus 128, so it
            // is not a literal in this file.
            val offset = Process.getGidForName("") + 128
            val out = arrayOfNulls<Any>(1)
            // Passes null for newItemList and id, so this works only while flag is true and the
            // flag branch returns first. Otherwise the !! on id or newItemList throws.
            decode(null, null, offset, "", out)
            // Looks up a public no-argument method of AudioAlertType by the decoded name and calls
            // it on audioAlertType. The result must be an Int, because it is used as an index into
            // switchMap.
            index = AudioAlertType::class.java.getMethod(out[0] as String).invoke(audioAlertType) as Int
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so the exception thrown inside the reflected
            // call reaches the caller instead of its InvocationTargetException wrapper.
            throw e.cause ?: e
        }
        // An index outside switchMap throws ArrayIndexOutOfBoundsException. A type that has no
        // entry reads 0 and reaches the else branch, which throws NoWhenBranchMatchedException.
        when (mapping[index]) {
            1 -> lexicalScope
            2 -> alertTone
            else -> throw NoWhenBranchMatchedException()
        }.toAudioTrack().play()
    }

    // Maps each alert type to its branch in maybeConnect.
    public object AlertTypeMap {
        /**
         * Read by decode for every character, so connect must run before any decode call.
         */
        private var key: Int = 0

        /**
         * Exposed as a plain static field. It is indexed by the int read from an alert type, and
         * its value picks the when branch in maybeConnect.
         */
        @JvmField
        public val switchMap: IntArray

        /**
         * connect runs first so that key is set before both decode calls below.
         */
        init {
            connect()
            // One slot per enum constant. Slots that no block assigns stay 0.
            val mapping = IntArray(AudioAlertType.values().size)
            // A NoSuchFieldError from a missing enum constant is swallowed, so that entry just
            // stays 0 and the other block still runs.
            try {
                val type = AudioAlertType.SUCCESS
                val index: Int
                try {
                    // 4 minus the sign of the clock reading, which gives 3 when the reading is
                    // positive.
                    val position = 4 - SystemClock.elapsedRealtimeNanos().sign
                    val factor = KeyEvent.keyCodeFromString("") + 275
                    val length = TextUtils.indexOf("", '0') + 8
                    val out = arrayOfNulls<Any>(1)
                    // Calls the nested six-argument decode, which leaves the method name in
                    // out[0].
                    decode(position, "", true, factor, length, out)
                    index = AudioAlertType::class.java.getMethod(out[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Value 1 selects lexicalScope in maybeConnect.
                mapping[index] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = AudioAlertType.ALERT
                val index: Int
                try {
                    // complexToFraction's sign plus 3 gives the rotation, which is 3 when the
                    // fraction is zero.
                    val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                    val position =
                        (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 3
                    // Color.red(0) is (0 shr 16) and 0xFF, which is 0, so factor is 275.
                    val factor = 275 - Color.red(0)
                    // Length is 7 when the timeout is positive.
                    val length = ViewConfiguration.getZoomControlsTimeout().sign + 6
                    val out = arrayOfNulls<Any>(1)
                    decode(position, "", true, factor, length, out)
                    index = AudioAlertType::class.java.getMethod(out[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Value 2 selects alertTone in maybeConnect.
                mapping[index] = 2
            } catch (e: NoSuchFieldError) {
            }
            // Assigned only after both entries are written, so readers never see a partly filled
            // table.
            switchMap = mapping
        }

        /**
         * Sets the shared key. Calling it again stores the same value.
         */
        @JvmStatic
        public fun connect() {
            key = -1591562042
        }

        // Decodes the characters of data, then rotates and reverses them; the text goes to result[0].
        private fun decode(position: Int, data: String?, isReverse: Boolean, factor: Int, length: Int, result: Array<Any?>) {
            val dataArray = data?.toCharArray()
            val state = DecodeState()
            var decodedArray = CharArray(length)
            state.index = 0
            while (true) {
                val current = state.index
                if (current >= length) {
                    // Rotates left by position. For example, with length 5 and position 2, "abcde"
                    // becomes "cdeab": temp[0..2) goes to the last 2 slots and temp[2..5) goes to
                    // the front. A position greater than length makes arraycopy throw.
                    if (position > 0) {
                        state.rotation = position
                        val temp = CharArray(length)
                        System.arraycopy(decodedArray, 0, temp, 0, length)
                        System.arraycopy(temp, 0, decodedArray, length - state.rotation, state.rotation)
                        System.arraycopy(temp, state.rotation, decodedArray, 0, length - state.rotation)
                    }
                    // Reverses the characters, so "cdeab" becomes "baedc". The index is again
                    // advanced by the resolved method.
                    if (isReverse) {
                        val temp = CharArray(length)
                        state.index = 0
                        while (true) {
                            val reversed = state.index
                            if (reversed >= length) {
                                decodedArray = temp
                                break
                            }
                            temp[reversed] = decodedArray[length - reversed - 1]
                            try {
                                val cache = ClassResolver.methodCache
                                var method = cache.get(-784843548)
                                if (method == null) {
                                    val classId = TextUtils.getOffsetAfter("", 0) + 21
                                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ClassResolver.resolve(
                                        classId,
                                        classKey,
                                        currentThreadTimeMillis.compareTo(-1L) + 13950,
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    cache.put(-784843548, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    result[0] = String(decodedArray)
                    return
                }
                // Keeps the source character's code in the shared state.
                state.current = dataArray!![current].code
                // Adds factor and truncates the sum to a 16-bit Char.
                val decodedChar = (factor + state.current).toChar()
                decodedArray[current] = decodedChar
                val newChar: Char
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache.get(-1281567436)
                    if (method == null) {
                        val resolved = ClassResolver.resolve(
                            29 - MotionEvent.axisFromString(""),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            23162 - View.combineMeasuredStates(0, 0),
                        ) as Class<*>
                        method = resolved.getMethod("", Int::class.java, Int::class.java)
                        cache.put(-1281567436, method)
                    }
                    // The intermediate character and key go through a resolved static (Int, Int)
                    // method, and its Char result replaces the character.
                    newChar = (method as Method).invoke(null, decodedChar.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedArray[current] = newChar
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache.get(-784843548)
                    if (method == null) {
                        val classId = (ViewConfiguration.getJumpTapTimeout() shr 16) + 21
                        val classKey = View.MeasureSpec.getSize(0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolve(
                            classId,
                            classKey,
                            13952 - globalActionKeyTimeout.sign,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(-784843548, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Holds the state that steers the companion decode. Its init runs initialize before simpleName
     * is set, because initializers run in declaration order.
     */
    public companion object {
        /**
         * Replaced by initialize. When non-null, decode maps a copy of it and indexes that copy.
         */
        private var charTable: CharArray? = null
        private var seed: Int = 0
        private var flag: Boolean = false
        private var reverseRight: Boolean = false

        init {
            initialize()
        }

        private val simpleName: String? = AudioAlertTonePlayer::class.simpleName

        /**
         * Sets both flags to true. Because the flag branch returns, the reverseRight and
         * newItemList branches run only after flag is set false.
         */
        @JvmStatic
        public fun initialize() {
            charTable = charArrayOf()
            seed = -412892505
            reverseRight = true
            flag = true
        }

        // Looks the source characters up in the char table from the end; the text goes to exception[0].
        private fun decode(
            newItemList: IntArray?,
            id: String?,
            sort_gap_method: Int,
            defaultValue: String?,
            exception: Array<Any?>,
        ) {
            // Bytes of defaultValue, or null when defaultValue is null. Only the flag branch uses
            // them.
            val defaultArray = defaultValue?.toByteArray(Charset.forName(""))
            val signatureArray = id?.toCharArray()
            val decodedArray = DecodeCursor()
            var table = charTable
            // Each char is mapped through a resolved static (Int) method into a new array, and
            // charTable itself is left unchanged.
            if (table != null) {
                val newCharTable = CharArray(table.size)
                for (index in table.indices) {
                    val char = table[index]
                    val mapped: Char
                    try {
                        val cache = ClassResolver.methodCache
                        var method = cache.get(-254611799)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 29,
                                (33415 - KeyEvent.normalizeMetaState(0)).toChar(),
                                26792 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>).getMethod("", Int::class.java)
                            cache.put(-254611799, method)
                        }
                        mapped = (method as Method).invoke(null, char.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    newCharTable[index] = mapped
                }
                table = newCharTable
            }

            // seed goes through another resolved (Int) method to give postGap, which is subtracted
            // from every looked-up character.
            val current = seed
            val postGap: Int
            try {
                val cache = ClassResolver.methodCache
                var method = cache.get(-56026278)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ClassResolver.resolve(
                        elapsedRealtimeNanos.sign + 19,
                        ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toChar(),
                        2888 - uptimeMillis.sign,
                    ) as Class<*>).getMethod("", Int::class.java)
                    cache.put(-56026278, method)
                }
                postGap = (method as Method).invoke(null, current) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // check flag
            if (flag) {
                // Reads the bytes from the end. For n bytes, output[i] = table[bytes[n-1-i] +
                // sort_gap_method] - postGap, so with n = 3, output[0] uses bytes[2]. Bytes are
                // signed, so the offset must keep the index non-negative.
                decodedArray.length = defaultArray!!.size
                val resultArray = CharArray(decodedArray.length)
                decodedArray.index = 0
                while (true) {
                    val position = decodedArray.index
                    val end = decodedArray.length
                    if (position >= end) {
                        exception[0] = String(resultArray)
                        return
                    }
                    resultArray[position] =
                        (table!![defaultArray[end - 1 - position] + sort_gap_method].code - postGap).toChar()
                    try {
                        val cache = ClassResolver.methodCache
                        var method = cache.get(-774798832)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                36 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 24873,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(-774798832, method)
                        }
                        (method as Method).invoke(null, decodedArray, decodedArray)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // check reverseRight
            if (reverseRight) {
                // Same scheme over the chars of id, except that sort_gap_method is subtracted from
                // the code instead of added.
                decodedArray.length = signatureArray!!.size
                val resultArray = CharArray(decodedArray.length)
                decodedArray.index = 0
                while (true) {
                    val position = decodedArray.index
                    val end = decodedArray.length
                    if (position >= end) {
                        exception[0] = String(resultArray)
                        return
                    }
                    resultArray[position] =
                        (table!![signatureArray[end - 1 - position].code - sort_gap_method].code - postGap).toChar()
                    try {
                        val cache = ClassResolver.methodCache
                        var method = cache.get(-774798832)
                        if (method == null) {
                            val classId = 36 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.resolve(
                                classId,
                                (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                                24874 - elapsedRealtimeNanos.sign,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(-774798832, method)
                        }
                        (method as Method).invoke(null, decodedArray, decodedArray)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // check newItemList
            var position = 0
            // Same lookup over newItemList with the offset subtracted. This loop advances by
            // itself with position++, and setting and then reading decodedArray.index leaves the
            // cursor in step.
            decodedArray.length = newItemList!!.size
            val resultArray = CharArray(decodedArray.length)
            while (true) {
                decodedArray.index = position
                position = decodedArray.index
                val end = decodedArray.length
                if (position >= end) {
                    break
                }
                resultArray[position] =
                    (table!![newItemList[end - 1 - position] - sort_gap_method].code - postGap).toChar()
                position++
            }
            // Reached only when both flags are false.
            exception[0] = String(resultArray)
        }
    }
}

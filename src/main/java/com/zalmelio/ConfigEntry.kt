/*
 * Models a configuration entry read from JSON through Gson annotations, with equals, hashCode and
 * toString built over its seven fields. toString builds its labels with decodeText, which takes
 * characters two at a time through sixteen mixing rounds. Each step of those rounds is a Method
 * found by reflection and kept in ReflectionCache.methodCache under an integer key. The rounds
 * read four key chars set in the companion's init block, and decodeKeyName reads encodedBytes, so
 * initFields must run before any decoding. Two counter pairs on the companion, stateA/stateB and
 * counterA/counterB, are shared by every instance and stepped modulo 128 along the way.
 */
package com.zalmelio

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName
import com.zalmelio.reflect.ReflectionCache

import java.lang.reflect.Method

import com.zalmelio.util.DecodeState

/**
 * tag and name are non-null and start as empty strings; the other five fields are nullable, and
 * equals and hashCode below treat null as a value of its own.
 */
class ConfigEntry {
    @SerializedName("tag")
    private var tag: String = ""
    @SerializedName("name")
    private var name: String = ""
    @SerializedName("implementations")
    private var implementations: List<Implementation>? = null
    @SerializedName("update")
    private var update: String? = null
    @SerializedName("value")
    private var value: String? = null
    @SerializedName("defaultValue")
    private var defaultValue: String? = null
    /**
     * A nullable Boolean, so it has three states: true, false and absent.
     */
    @SerializedName("remove")
    private var remove: Boolean? = null
    override fun equals(other: Any?): Boolean {
        // Compares in the order name, tag, implementations, update, value, defaultValue, remove
        // and returns false at the first mismatch; lists compare with their own equals, so element
        // order matters.
        stateB = (stateA + 121) % 128
        if (this === other) {
            stateA = (stateB + 65) % 128
            return stateA % 2 == 0
        }
        // A null argument fails this is-check and returns false.
        if (other !is ConfigEntry) {
            stateB = (stateA + 99) % 128
            return false
        }
        val jsonHeader = other
        if (name != jsonHeader.name) {
            stateA = (stateB + 107) % 128
            return false
        }
        if (tag != jsonHeader.tag) {
            return false
        }
        if (implementations != jsonHeader.implementations) {
            stateB = (stateA + 43) % 128
            return false
        }
        if (update != jsonHeader.update) {
            return false
        }
        if (value != jsonHeader.value) {
            return false
        }
        if (defaultValue != jsonHeader.defaultValue) {
            stateB = (stateA + 101) % 128
            return false
        }
        if (remove != jsonHeader.remove) {
            stateB = (stateA + 31) % 128
            return stateB % 2 == 0
        }
        stateA = (stateB + 81) % 128
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }
    override fun hashCode(): Int {
        // Starts from (name hash * 31 + tag hash) * 31, then folds in each later field in the same
        // order equals uses; null implementations, update and value count as 0.
        var hashCode = (name.hashCode() * 31 + tag.hashCode()) * 31
        val jsonArray = implementations
        val hashCode2 = if (jsonArray == null) {
            stateA = (stateB + 117) % 128
            0
        } else {
            jsonArray.hashCode()
        }
        val updateText = update
        val updateHash = if (updateText == null) {
            stateB = (stateA + 53) % 128
            0
        } else {
            updateText.hashCode()
        }
        // Worked example: with a name hash of 2, a tag hash of 3 and implementations and update
        // null, hashCode is (2*31+3)*31 = 2015, and hashCode3 is 31*(31*2015) = 1936415.
        val hashCode3 = 31 * (31 * (hashCode + hashCode2) + updateHash)
        val updateModel = value
        val hashCode4: Int
        if (updateModel == null) {
            stateA = (stateB + 121) % 128
            hashCode4 = 0
        } else {
            hashCode4 = updateModel.hashCode()
        }
        var hashCode5 = 31 * (hashCode3 + hashCode4)
        val languageConfig = defaultValue
        hashCode5 = 31 * ((if (languageConfig != null) {
            languageConfig.hashCode()
        } else {
            stateB = (stateA + 79) % 128
            if (stateB % 2 == 0) 1 else 0
        }) + hashCode5)
        val gitLogger = remove
        // The remove hash is added last, with no further multiply by 31.
        if (gitLogger != null) {
            return hashCode5 + gitLogger.hashCode()
        }
        return hashCode5
    }
    override fun toString(): String {
        val na = name
        val injectViewId = tag
        val list = implementations
        val marksRevisions = update
        val property = value
        val revertRevision = defaultValue
        val gitCommittersLog = remove
        // Presized to 194 chars; the builder grows if the fields need more.
        val sb = StringBuilder(194)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Each label is decoded and then interned, so repeated calls share one String per label;
        // the length argument comes from platform calls made at run time.
        sb.append(decodeText("", 11 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).intern()).append(na)
        sb.append(decodeText("", 6 - TextUtils.lastIndexOf("", '0')).intern()).append(injectViewId)
        sb.append(decodeText("", View.MeasureSpec.getSize(0) + 19).intern()).append(list)
        sb.append(decodeText("", 10 - KeyEvent.getDeadChar(0, 0)).intern()).append(marksRevisions)
        sb.append(decodeText("", android.os.Process.getGidForName("") + 10).intern()).append(property)
        sb.append(decodeText("", 16 - TextUtils.getCapsMode("", 0, 0)).intern()).append(revertRevision)
        sb.append(decodeText("", 9 - TextUtils.lastIndexOf("", '0')).intern()).append(gitCommittersLog)
        sb.append(decodeText("", 1 - TextUtils.indexOf("", "", 0, 0)).intern())
        stateA = (stateB + 83) % 128
        return sb.toString()
    }
    companion object {
        /**
         * The four key chars are read in every mixing round of decodeText and are set only in the
         * init block.
         */
        private var keyFirst: Char = '\u0000'
        private var keySecond: Char = '\u0000'
        /**
         * decodeKeyName reads this table; initFields sets it.
         */
        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        private var keyThird: Char = '\u0000'
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var keyFourth: Char = '\u0000'
        /**
         * These live on the companion, so every instance and every thread shares them; each update
         * keeps them in 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        init {
            // Runs before the keys and counters are set, so encodedBytes is non-null before any
            // decoding.
            initFields()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            keyFirst = '\u146f'
            keySecond = '\uc6f3'
            keyThird = '\uee19'
            keyFourth = '\u8327'
        }
        @JvmStatic
        fun initFields() {
            encodedBytes = byteArrayOf()
            seedValue = 223
        }

        // Decodes chars in pairs; each pair goes through sixteen mixing rounds whose
        // steps are resolved reflectively and cached by key.
        private fun decodeText(encoded: String?, length: Int): String {
            // A null input leaves source null, and the !! below then throws NullPointerException.
            val source: CharArray? = if (encoded != null) {
                counterA = (counterB + 63) % 128
                encoded.toCharArray()
            } else {
                null
            }
            val chars = source!!
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            // The loop body never increments index; only the reflective call at its end receives
            // state, so the loop ends only if that call moves index forward.
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                counterA = (counterB + 55) % 128
                pair[0] = chars[state.index]
                // Reads two chars per step, so the input length must be even; an odd length makes
                // this read throw ArrayIndexOutOfBoundsException.
                pair[1] = chars[state.index + 1]
                // sum falls by 40503 each round: 17721 after the first, -22782 after the second,
                // and -589824 after all sixteen, which stays within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    counterB = (counterA + 47) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // keyThird is XORed with a 64-bit constant and cut to a 16-bit char before it
                    // is added to the left char shifted by 4.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (keyThird.code.toLong() xor 0x61d88bb6ea20fec3L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val fourth = keyFourth
                    val charValue: Char = try {
                        // Looked up once and cached under -682472789. Both halves of a round use
                        // this key, so whichever lookup runs first fills the cache for both.
                        val methods = ReflectionCache.methodCache
                        var method = methods[-682472789]
                        if (method == null) {
                            val classLength = 25 - View.resolveSizeAndState(0, 0, 0)
                            val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            // The resolved class must have a public static method taking four ints
                            // and returning a Char, because invoke is given a null receiver and
                            // its result is cast to Char.
                            val owner = ReflectionCache.resolveClass(classLength, classKey,
                                    1712 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = decodeKeyName(zero, minusOne.toShort(), (minusOne + 1).toByte())
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(methodName, intType, intType, intType, intType)
                            methods[-682472789] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, fourth.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    // The new right half feeds the left-half update below in the same round, so
                    // these two steps cannot swap places.
                    pair[1] = charValue
                    val first = pair[0]
                    val rightMix = (charValue.code + sum) xor
                            ((charValue.code shl 4) + (keyFirst.code.toLong() xor 0x61d88bb6ea20fec3L).toInt().toChar().code)
                    val rightShift = charValue.code ushr 5
                    val second = keySecond
                    val charValue1: Char = try {
                        val methods = ReflectionCache.methodCache
                        var method = methods[-682472789]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.resolveClass(
                                    25 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    1711 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = decodeKeyName(zero, minusOne.toShort(), (minusOne + 1).toByte())
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(methodName, intType, intType, intType, intType)
                            methods[-682472789] = method
                        }
                        (method as Method).invoke(null, first.code, rightMix, rightShift, second.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                    counterB = (counterA + 39) % 128
                }
                // The mixed pair is stored at the same index before state goes to the call that
                // follows.
                val index = state.index
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                try {
                    val methods = ReflectionCache.methodCache
                    var method = methods[-1101505528]
                    if (method == null) {
                        val classLength = 16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // This second cached method takes two Object parameters and gets state for
                        // both.
                        method = (ReflectionCache.resolveClass(classLength,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                20014 - TextUtils.indexOf("", '0')) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        methods[-1101505528] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; a length larger than the input makes this
            // constructor throw IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }

        /**
         * Builds bytes one per step: the first is 108 - offset*3, and each later one adds
         * table[index] to the one before; there are 1 - count*3 bytes in all.
         */
        private fun decodeKeyName(offset: Byte, position: Short, count: Byte): String {
            val table = encodedBytes
            var current = 108 - offset * 3
            val scaledCount = count * 3
            var index = position + 4
            // Both callers pass count 0, so bytes has one element and the loop returns after its
            // first write, before the table is read.
            val bytes = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var written = -1
            // A null table resets current to last + index.
            if (table == null) {
                current = last + index
                written = -1
            }
            while (true) {
                written++
                index++
                bytes[written] = current.toByte()
                if (written == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // If the loop goes on past the first byte with a null table, the !! throws
                // NullPointerException.
                current += table!![index]
            }
        }
    }
}

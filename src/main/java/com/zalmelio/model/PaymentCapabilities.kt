/*
 * Holds a list of transaction types together with the service configurations supported for them,
 * read by Gson through the SerializedName keys, and gives the pair value equality, a hash and a
 * text form. equals and hashCode work over the two lists, while toString builds its text from
 * three labels that the companion's decryptString writes into a one-slot output array.
 * decryptString copies a slice of keyTable, maps its characters through static methods found by
 * reflection and kept in ReflectionCache.cache, and can then rotate, reverse and shift the result.
 * Each member also updates the companion's shared counters.
 */
package com.zalmelio.model

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmelio.core.ReflectionCache
import com.zalmelio.util.IndexHolder
import com.google.gson.annotations.SerializedName
import com.mastercard.terminalsdk.objects.TransactionType
import java.lang.reflect.Method

/**
 * When the constructor is called without transactionTypes, it defaults to a one-element list
 * holding the purchase type, while supportedCombinations must always be given.
 */
class PaymentCapabilities(
    @SerializedName("transactionType") private val transactionTypes: List<TransactionType> = listOf(TransactionType.TRANSACTION_TYPE_PURCHASE),
    @SerializedName("supportedCombinations") private val supportedCombinations: List<ServiceConfig>
) {
    /**
     * Checks identity first, then the runtime type, then the transaction types before the
     * combinations, so a mismatch in the types settles the result without comparing the
     * combinations; both comparisons use List equality, which is element by element and
     * order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        connectState = (billingState + 11) % 128
        return if (this === other) {
            true
        } else if (other !is PaymentCapabilities) {
            connectState = (billingState + 65) % 128
            false
        } else if (transactionTypes != other.transactionTypes) {
            connectState = (billingState + 71) % 128
            billingState = (connectState + 11) % 128
            false
        } else if (supportedCombinations == other.supportedCombinations) {
            true
        } else {
            connectState = (billingState + 45) % 128
            false
        }
    }

    override fun hashCode(): Int {
        connectState = (billingState + 13) % 128
        // Combines the two list hashes in the usual 31-multiplier pattern, for example a types
        // hash of 2 and a combinations hash of 5 give 2 * 31 + 5 = 67, which keeps the result
        // consistent with equals.
        val hash: Int = transactionTypes.hashCode() * 31
        val result: Int = supportedCombinations.hashCode() + hash
        val state: Int = connectState + 43
        billingState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The text is laid out as label, types, label, combinations, label; the capacity of 91 only
     * sizes the builder at the start, and it grows if the text runs longer.
     */
    override fun toString(): String {
        val types = transactionTypes
        val combinations = supportedCombinations
        val sb = StringBuilder(91)
        val part0 = arrayOfNulls<Any>(1)
        decryptString("", true, intArrayOf(), part0)
        // The label arrives in slot 0 of the output array as an untyped value, so it is cast to
        // String, and interning it makes equal labels share one instance.
        val sb1 = sb.append((part0[0] as String).intern()).append(types)
        val part1 = arrayOfNulls<Any>(1)
        decryptString(null, true, intArrayOf(), part1)
        val sb2 = sb1.append((part1[0] as String).intern()).append(combinations)
        val part2 = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), part2)
        val result: String = sb2.append((part2[0] as String).intern()).toString()
        billingState = (connectState + 117) % 128
        return result
    }

    companion object {
        // Opaque state counters updated alongside most calls.
        private var cursorBase: Int = 0
        private var cursor: Int = 1
        private var connectState: Int = 0
        private var billingState: Int = 1
        /**
         * Source characters that every decode slices from; when it is null, the per-character
         * mapping pass is skipped and the slice is taken straight from it.
         */
        private var keyTable: CharArray? = charArrayOf()

        // Decodes a slice of keyTable described by params (offset, length, delta, roll) into out[0].
        // Resolved helper methods are cached in ReflectionCache.cache by id.
        private fun decryptString(
            encryptedBase64: String?,
            reverse: Boolean,
            params: IntArray,
            out: Array<Any?>,
        ) {
            val entry: Int = cursorBase + 23
            cursor = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // ISO-8859-1 turns each character into exactly one byte, so byte positions line up
            // with character positions in the slice; a byte equal to 1 selects one mapping method
            // and any other value selects the other, while a null input skips that whole pass.
            val bytes: ByteArray? = encryptedBase64?.toByteArray(charset("ISO-8859-1"))
            // Shared loop index that the reflective advance step below receives and moves forward.
            val t = IndexHolder()
            val offset: Int = params[0]
            val length: Int = params[1]
            val delta: Int = params[2]
            val roll: Int = params[3]

            try {
                var key: CharArray? = keyTable

                // Every key character is passed through a cached single-int static method and the
                // mapped copy replaces key, so the slice below is taken from the mapped characters
                // rather than from keyTable itself.
                if (key != null) {
                    val decoded = CharArray(key.size)
                    var i = 0
                    while (i < key.size) {
                        val step: Int = cursorBase + 27
                        cursor = step % 128
                        if (step % 2 == 0) {
                            val c: Char = key[i]
                            val cache = ReflectionCache.cache
                            var method = cache[-1113382549]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 30,
                                    (14000 - TextUtils.indexOf("", "")).toChar(),
                                    31022 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[-1113382549] = method
                            }
                            decoded[i] = (method as Method).invoke(null, c.code) as Char
                        } else {
                            val c: Char = key[i]
                            val cache = ReflectionCache.cache
                            var method = cache[-1113382549]
                            if (method == null) {
                                val maxVolume: Float = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.resolveClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29,
                                    (14000 - View.getDefaultSize(0, 0)).toChar(),
                                    31022 - View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[-1113382549] = method
                            }
                            decoded[i] = (method as Method).invoke(null, c.code) as Char
                            i++
                        }
                    }
                    key = decoded
                }

                // Takes length characters starting at offset; if offset plus length runs past the
                // key, arraycopy throws, and the catch below passes that exception on.
                var chars = CharArray(length)
                System.arraycopy(key, offset, chars, 0, length)

                if (bytes != null) {
                    val rule1 = CharArray(length)
                    t.index = 0
                    var prev = '\u0000'

                    while (true) {
                        val index: Int = t.index
                        if (index >= length) {
                            chars = rule1
                            break
                        }
                        if (bytes[index].toInt() == 1) {
                            val currentChar: Char = chars[index]
                            val cache = ReflectionCache.cache
                            var method = cache[-1679165768]
                            if (method == null) {
                                val classId: Int = 20 - KeyEvent.keyCodeFromString("")
                                val complexToFloat: Float = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.resolveClass(
                                    classId,
                                    (1635 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                    TextUtils.indexOf("", "") + 973
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1679165768] = method
                            }
                            rule1[index] = (method as Method).invoke(null, currentChar.code, prev.code) as Char
                        } else {
                            val currentChar: Char = chars[index]
                            val cache = ReflectionCache.cache
                            var method = cache[740380312]
                            if (method == null) {
                                val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                                val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.resolveClass(
                                    19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (22023 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 12731
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[740380312] = method
                            }
                            rule1[index] = (method as Method).invoke(null, currentChar.code, prev.code) as Char
                        }

                        // The character just written becomes prev for the next position, and the
                        // index moves forward only through the cached two-argument method, which
                        // receives the holder twice.
                        prev = rule1[t.index]
                        val cache = ReflectionCache.cache
                        var method = cache[1495553290]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.lastIndexOf("", '0') + 33,
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 8812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[1495553290] = method
                        }
                        // Advances t.index.
                        (method as Method).invoke(null, t, t)
                    }
                }

                // Rotates left by roll, for example "abcde" with roll 2 becomes "cdeab": the first
                // two characters are moved to the end and the last three to the front; roll must
                // not be larger than length, or the computed offset turns negative and the copy
                // throws.
                if (roll > 0) {
                    val temp: CharArray = CharArray(length)
                    System.arraycopy(chars, 0, temp, 0, length)
                    val offset: Int = length - roll
                    System.arraycopy(temp, 0, chars, offset, roll)
                    System.arraycopy(temp, roll, chars, 0, offset)
                    cursor = (cursorBase + 71) % 128
                }

                // Mirrors the characters so that position i takes the character from length - 1 -
                // i, turning "abc" into "cba".
                if (reverse) {
                    val base: Int = cursorBase + 39
                    cursor = base % 128
                    val reversed: CharArray = CharArray(length)
                    var i: Int = if (base % 2 == 0) 1 else 0
                    while (true) {
                        t.index = i
                        i = t.index
                        if (i >= length) {
                            break
                        }
                        cursor = (cursorBase + 79) % 128
                        reversed[i] = chars[length - i - 1]
                        i++
                    }
                    chars = reversed
                }

                // Lowers every character code by the delta, read again here as params[2], so 'd'
                // (100) with a delta of 3 becomes 'a' (97).
                if (delta > 0) {
                    t.index = 0

                    while (true) {
                        var i: Int = t.index
                        if (i >= length) {
                            break
                        }
                        chars[i] = (chars[i].code - params[2]).toChar()
                        i++
                        t.index = i
                        cursor = (cursorBase + 23) % 128
                    }
                }

                // Whatever the earlier passes produced is wrapped in a new String and handed back
                // through slot 0 of the caller's array, because the function itself returns
                // nothing.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps an exception thrown inside the called method in an outer
                // exception, so the cause is rethrown when present to surface the original error;
                // an exception without a cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}

/*
 * Holds a group name and a list of DataEntry, read by Gson from the JSON fields "name" and "data".
 * When the companion loads, it sets key, decodes the default name and builds defaultGroup with an
 * empty ArrayList, which getDefault returns. groupName, equals, hashCode and getDefault read and
 * rewrite the shared static counters, and some results depend on the parity of those counters.
 * toString decodes a prefix, a separator and a suffix and places the name and data between them.
 * decode reads each character through reflective helpers that operate on a Walker.
 */
package com.zalmelio

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmelio.cipher.Walker
import com.zalmelio.reflect.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class NamedGroup(
    @SerializedName("name") private var name: String,
    @SerializedName("data") private var data: List<DataEntry>
) {
    /**
     * After companion setup stateIndex is 0, so the first call has step 31, which is odd and does
     * not throw. It sets stateSeed to 31 and stateIndex to (31 + 47) % 128 = 78.
     */
    fun groupName(): String {
        val step = stateIndex + 31
        var next = step % 128
        stateSeed = next
        // Whenever step is even, this method throws NullPointerException instead of returning the
        // name.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = name
        next += 47
        stateIndex = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        stateSeed = (stateIndex + 105) % 128
        if (this === other) return true
        if (other !is NamedGroup) return false
        // With stateIndex at 0, step is 15, which is odd, so a differing name returns false.
        if (name != other.name) {
            val step = stateIndex + 15
            stateSeed = step % 128
            return step % 2 == 0
        }
        if (data != other.data) {
            val step = stateIndex + 71
            stateSeed = step % 128
            // An even step throws NullPointerException instead of returning false.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = stateIndex + 21
        stateSeed = step % 128
        // The formula depends on counter parity. With stateIndex 0, step is 21, which is odd, and
        // the result is name hash × 31 + data hash.
        return if (step % 2 == 0) {
            // Kotlin masks Int shift counts to five bits, so ushr 49 shifts by 17.
            val product = name.hashCode() ushr 49
            data.hashCode() * product
        } else {
            val sum = name.hashCode() * 31
            data.hashCode() + sum
        }
    }

    override fun toString(): String {
        val currentName = name
        val currentData = data
        // The capacity is only a starting size; the builder grows as needed.
        val builder = StringBuilder(59)
        val prefixSeed = TextUtils.getTrimmedLength("") + 51869
        val prefix = arrayOfNulls<Any>(1)
        // Each decode call writes into its own one-slot array, which is read and cast to String
        // right after.
        decode("", prefixSeed, prefix)
        val withName = builder.append((prefix[0] as String).intern()).append(currentName)
        val separatorSeed = 24407 - TextUtils.getCapsMode("", 0, 0)
        val separator = arrayOfNulls<Any>(1)
        decode("", separatorSeed, separator)
        val withData = withName.append((separator[0] as String).intern()).append(currentData)
        val suffixSeed = 49603 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decode("", suffixSeed, suffix)
        val result = withData.append((suffix[0] as String).intern()).toString()
        stateIndex = (stateSeed + 73) % 128
        return result
    }

    companion object {
        private var decodeIndex: Int = 0
        private var decodeSeed: Int = 1
        /**
         * key is read by decode, so it must be set before any decode call.
         */
        private var key: Long = 0L
        private var stateIndex: Int = 0
        private var stateSeed: Int = 1
        private val defaultGroup: NamedGroup

        init {
            // initKey runs first because decode, called just below, combines every helper result
            // with key.
            initKey()
            // For thread ids below 4194304 the shift gives 0, so the seed is 57637.
            val seed = (Process.myTid() shr 22) + 57637
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            defaultGroup = NamedGroup((out[0] as String).intern(), ArrayList())
            // stateIndex is still 0 here, so stateSeed becomes 3.
            stateSeed = (stateIndex + 3) % 128
        }

        @JvmStatic
        fun getDefault(): NamedGroup {
            // With stateIndex 0, step is 113, which is odd, so the default group is returned; an
            // even step throws NullPointerException.
            val step = stateIndex + 113
            stateSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return defaultGroup
        }

        @JvmStatic
        fun initKey() {
            key = -2414750963734133270L
        }

        // Decodes an encrypted string with helpers resolved through reflection and stores it in out[0].
        private fun decode(text: String?, seed: Int, out: Array<Any?>) {
            var step = (decodeSeed + 99) % 128
            decodeIndex = step
            val chars = if (text != null) {
                step += 81
                decodeSeed = step % 128
                text.toCharArray()
            } else {
                null
            }
            val walker = Walker()
            // The walker carries the seed and position shared by the helper calls inside both
            // loops.
            walker.key = seed
            // The text must be non-null; `!!` throws NullPointerException otherwise.
            val length = chars!!.size
            val values = LongArray(length)
            walker.position = 0
            // The loop body never increments position itself, so the loop ends only if the helper
            // cached as 1522753658 moves walker.position forward.
            while (walker.position < chars.size) {
                val index = walker.position
                val branch = decodeIndex + 39
                decodeSeed = branch % 128
                // Counter parity picks the path. The even path keeps only the bits of the helper
                // result that are also set in key and the constant, while the odd path XORs it
                // with their XOR.
                if (branch % 2 == 0) {
                    val code = chars[index]
                    val cache = ReflectionCache.cache
                    val value = try {
                        var method = cache.get(-601407474)
                        if (method == null) {
                            val nameLength = 31 - TextUtils.getOffsetAfter("", 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // Both paths cache the helper under -601407474, so whichever path runs
                            // first decides which resolved method every later call uses.
                            method = (ReflectionCache.resolveClass(
                                nameLength,
                                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 21846
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(-601407474, method)
                        }
                        (method as Method).invoke(null, code.code, walker, walker) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = value and (key and 0x165c3d183814f47cL)
                    try {
                        var method = cache.get(1522753658)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                21 - KeyEvent.keyCodeFromString(""),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 28550
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(1522753658, method)
                        }
                        (method as Method).invoke(null, walker, walker)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val code = chars[index]
                    val cache = ReflectionCache.cache
                    val value = try {
                        var method = cache.get(-601407474)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 31,
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                Color.argb(0, 0, 0, 0) + 21846
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(-601407474, method)
                        }
                        (method as Method).invoke(null, code.code, walker, walker) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = value xor (key xor 0x165c3d183814f47cL)
                    try {
                        var method = cache.get(1522753658)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 21,
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                28549 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(1522753658, method)
                        }
                        (method as Method).invoke(null, walker, walker)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each long to a character and keeps its low 16 bits; for
            // example, 0x10041 becomes 'A'.
            val result = CharArray(length)
            walker.position = 0
            while (walker.position < chars.size) {
                val index = walker.position
                result[index] = values[index].toInt().toChar()
                // The same helper advances the walker here, so this pass also depends on it moving
                // position forward.
                try {
                    val cache = ReflectionCache.cache
                    var method = cache.get(1522753658)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            KeyEvent.normalizeMetaState(0) + 21,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            28550 - Color.green(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1522753658, method)
                    }
                    (method as Method).invoke(null, walker, walker)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}

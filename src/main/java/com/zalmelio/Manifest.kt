/*
 * Holds a map from string keys to string lists, read by Gson from the JSON field "MANIFEST", and
 * gives it value equality, hashing and a text form. The companion counters are static, so every
 * instance shares them, and equals, hashCode and toString all rewrite stateIndex from stateSeed.
 * toString builds its prefix and suffix by calling decode. decode looks up helper methods once by
 * reflection and caches them in ReflectionCache under integer keys. It then walks the text one
 * position at a time, mixing key, table and text characters by XOR.
 */
package com.zalmelio

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.zalmelio.cipher.Cursor
import com.zalmelio.reflect.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Equality and hashing depend only on entries; the companion counters take no part in either
 * result.
 */
class Manifest(
    @SerializedName("MANIFEST") private val entries: Map<String, List<String>>
) : BaseEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // With stateSeed at its initial 0, step is 67, which is odd, so comparing an instance
            // with itself returns true.
            val step = stateSeed + 67
            stateIndex = step % 128
            return step % 2 != 0
        }
        if (other !is Manifest) return false
        // Map equality needs the same key set, with each list equal element by element and in
        // order.
        if (entries != other.entries) return false
        stateIndex = (stateSeed + 99) % 128
        return true
    }

    override fun hashCode(): Int {
        stateIndex = (stateSeed + 53) % 128
        // The hash comes from entries alone, so objects that equals accepts get equal hashes; the
        // counter writes around it do not change the value.
        val res = entries.hashCode()
        stateIndex = (stateSeed + 35) % 128
        return res
    }

    override fun toString(): String {
        val text = entries
        // The capacity is only a starting size; the builder grows as the map text is appended.
        val builder = StringBuilder(39)
        val prefixMask = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val prefixShift = ViewConfiguration.getEdgeSlop() shr 16
        val prefix = arrayOfNulls<Any>(1)
        // decode writes its result into prefix[0], and the cast on the next line relies on that
        // slot holding a String.
        decode("", "", "", prefixMask, prefixShift, prefix)
        // intern() returns the pooled instance of the decoded text, so repeated calls share one
        // String.
        val withEntries = builder.append((prefix[0] as String).intern()).append(text)
        val suffixMask = (50301 - TextUtils.indexOf("", '0', 0)).toChar()
        val suffixShift = TextUtils.getTrimmedLength("") + 306853876
        val suffix = arrayOfNulls<Any>(1)
        decode("", "", "", suffixMask, suffixShift, suffix)
        val result = withEntries.append((suffix[0] as String).intern()).toString()
        stateIndex = (stateSeed + 7) % 128
        return result
    }

    companion object {
        /**
         * decodeIndex and decodeSeed are counters that only decode reads and writes.
         */
        private var decodeIndex: Int = 0
        private var decodeSeed: Int = 1
        private var stateSeed: Int = 0
        /**
         * seedInt, seedLong and seedChar each meet the XOR mask in the output step of decode.
         */
        private var seedInt: Int = -7229609
        private var seedLong: Long = 2656618324751820328L
        private var seedChar: Char = '\uaf57'
        private var stateIndex: Int = 1

        // Decodes an encrypted string with helpers resolved through reflection and stores it in out[0].
        private fun decode(table: String?, text: String?, key: String?, keyMask: Char, tableShift: Int, out: Array<Any?>) {
            val keyChars = key?.toCharArray()
            val textChars = if (text != null) {
                decodeIndex = (decodeSeed + 95) % 128
                text.toCharArray()
            } else {
                null
            }
            val tableChars = if (table != null) {
                val step = decodeIndex + 15
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                table.toCharArray()
            } else {
                null
            }
            val cursor = Cursor()
            // Key, table and text must all be non-null; `!!` throws NullPointerException
            // otherwise.
            val keyLength = keyChars!!.size
            // Copies are used because the loop mutates key and table characters, and the caller's
            // strings must stay untouched.
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // The shift is cut to its low 16 bits by toChar, and the sum wraps at 16 bits; for
            // example, a shift of 0x10001 adds 1.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val textLength = textChars!!.size
            val output = CharArray(textLength)
            // 0xb393187bff91af57 as a signed long
            val mask = -0x4c6ce784006e50a9L
            cursor.position = 0
            // Each pass handles one text position; later positions depend on the key and table
            // slots rewritten by earlier ones, so the order cannot change.
            while (cursor.position < textLength) {
                val cache = ReflectionCache.cache
                val first = try {
                    // On a cache miss the class and method are resolved once and stored, so later
                    // iterations skip reflection.
                    var method = cache.get(-274298287)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 36,
                            (18278 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            25537 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache.put(-274298287, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures; rethrowing the cause surfaces the helper's
                    // own exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = cache.get(1337723182)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            Drawable.resolveOpacity(0, 0) + 22,
                            (35358 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22492
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache.put(1337723182, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through 0, 1, 2, 3, so texts of four or more characters need
                // a key of at least four characters.
                val mixedKey = keyCopy[cursor.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = cache.get(-199179593)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
                            TextUtils.getTrimmedLength("").toChar(),
                            22617 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        method = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(-199179593, method)
                    }
                    (method as Method).invoke(null, cursor, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedValue = keyCopy[second].code * 32718
                val nextChar = tableCopy[first]
                val replacement = try {
                    var method = cache.get(1732928247)
                    if (method == null) {
                        val length = TextUtils.lastIndexOf("", '0') + 23
                        val salt = (64269 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.resolveClass(
                            length,
                            salt,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 297
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1732928247, method)
                    }
                    (method as Method).invoke(null, mixedValue, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes feed the next position; key slot `second` takes the cursor's
                // current character.
                tableCopy[second] = replacement
                keyCopy[second] = cursor.current
                val current = keyCopy[second]
                val index = cursor.position
                // The output character is the XOR of the updated key character, the text character
                // and the three masked seeds; the final toInt().toChar() keeps the low 16 bits.
                output[index] = (current.code.toLong() xor textChars[index].code.toLong() xor (seedLong xor mask)
                        xor (seedInt.toLong() xor mask).toInt().toLong()
                        xor (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position = index + 1
            }
            out[0] = String(output)
        }
    }
}

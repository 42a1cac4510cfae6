/*
 * Checks TransactionResult's bookkeeping on its own: tags sorted into sensitive and plain maps,
 * copying and trimming of command and status bytes, and what reset clears. It also checks that
 * TlvStore hands out one shared map.
 */
package com.s.ak

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionResultTest {

    // commandBytes and statusBytes have no getters
    private fun bytes(result: TransactionResult, name: String) =
        TransactionResult::class.java.getDeclaredField(name).apply { isAccessible = true }.get(result) as ByteArray?

    @Test
    fun tlvStoreIsOneSharedStore() {
        TlvStore.getInstance().store["9F02"] = byteArrayOf(1)
        // Every getInstance call gives the same store map, so a write through one call is seen by
        // the next.
        assertSame(TlvStore.getInstance().store, TlvStore.getInstance().store)
        assertArrayEquals(byteArrayOf(1), TlvStore.getInstance().store["9F02"])
    }

    @Test
    fun putTagsFilesListedTagsAsSensitive() {
        val result = TransactionResult()
        // Only DF03 and 2559 count as sensitive here; any other tag, such as 5A, is filed as
        // plain.
        result.putTags(hashMapOf("DF03" to byteArrayOf(1), "2559" to byteArrayOf(2), "5A" to byteArrayOf(3)))
        assertEquals(setOf("DF03", "2559"), result.sensitiveTagValues.keys)
        assertEquals(setOf("5A"), result.plainTags.keys)
    }

    @Test
    fun setCommandKeepsACopy() {
        val command = byteArrayOf(0, 0xB2.toByte(), 1, 0x0C, 0)
        val result = TransactionResult()
        result.setCommand(command)
        // Changing the caller's array after the call leaves the stored command as it was, so
        // setCommand keeps a copy.
        command[0] = 9
        assertArrayEquals(byteArrayOf(0, 0xB2.toByte(), 1, 0x0C, 0), bytes(result, "commandBytes"))
    }

    @Test
    fun setStatusBytesKeepsTheLastTwoBytes() {
        val result = TransactionResult()
        // From a longer response only the last two bytes are kept; a two-byte answer is kept
        // whole.
        result.setStatusBytes(byteArrayOf(0x70, 0, 0x90.toByte(), 0))
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), bytes(result, "statusBytes"))
        result.setStatusBytes(byteArrayOf(0x6A, 0x82.toByte()))
        assertArrayEquals(byteArrayOf(0x6A, 0x82.toByte()), bytes(result, "statusBytes"))
    }

    @Test
    fun resetClearsTagsAndBytesButKeepsTheStatus() {
        val result = TransactionResult.getInstance()
        // Captured before reset and found empty afterwards, so reset clears this map in place
        // instead of replacing it.
        val plain = result.plainTags
        result.putTags(hashMapOf("DF01" to byteArrayOf(1), "5A" to byteArrayOf(2)))
        result.setCommand(byteArrayOf(1))
        result.setStatusBytes(byteArrayOf(0x90.toByte(), 0))
        result.status = TransactionStatus.DECLINED
        result.reset()
        assertTrue(plain.isEmpty() && result.sensitiveTagValues.isEmpty())
        assertNull(bytes(result, "commandBytes"))
        assertNull(bytes(result, "statusBytes"))
        // Status is not part of reset and stays DECLINED.
        assertEquals(TransactionStatus.DECLINED, result.status)
    }
}

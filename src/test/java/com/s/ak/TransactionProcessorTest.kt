/*
 * Runs a whole contactless transaction against a scripted card and reads the result the processor
 * fills. Each run first writes amount and type into the shared TlvStore, and private fields of the
 * result are read by reflection.
 */
package com.s.ak

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionProcessorTest {

    /**
     * Two hex digits per byte, e.g. "9000" gives 0x90, 0x00; an odd final digit is dropped.
     */
    private fun bytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    /**
     * Uppercase, two digits per byte, with negative bytes printed unsigned; null in gives null
     * out.
     */
    private fun hex(bytes: ByteArray?) = bytes?.joinToString("") { "%02X".format(it) }

    // A contactless card: PPSE naming one AID, its FCI with a PDOL (amount, type), GPO answering an ARQC
    // with "signature" in its CTQ (an AAC for a refund), and one record with the PAN.
    private val card = object : CardReader {
        override fun isCardPresent() = true
        // Answers by the first two command bytes. The select answer depends on byte 4 of the
        // command, and the GPO answer carries 00 in 9F27 when command byte 13 is 0x20 (the type
        // the refund test stores), else 80. Any other command gets 6D00.
        override fun transceive(command: ByteArray): ByteArray = bytes(when (hex(command)!!.take(4)) {
            "00A4" -> (if (command[4].toInt() == 14) "6F094F07A0000000031010" else "6F0AA5089F38059F02069C01") + "9000"
            "80A8" -> "7713820200009404080101009F2701" + (if (command[13].toInt() == 0x20) "00" else "80") + "9F6C0240009000"
            "00B2" -> "700A5A0847617390010100109000"
            else -> "6D00"
        })
    }

    /**
     * Writes amount and transaction type into the shared store the processor reads, so each test
     * sets both before it runs.
     */
    private fun run(type: Int): TransactionResult {
        TlvStore.getInstance().store["9F02"] = bytes("000000001500")
        TlvStore.getInstance().store["9C"] = byteArrayOf(type.toByte())
        return TransactionProcessor.getInstance(RuntimeEnvironment.getApplication())
            .processTransaction(card, TlvStore.getInstance())
    }

    private fun bytes(result: TransactionResult, name: String) =
        hex(TransactionResult::class.java.getDeclaredField(name).apply { isAccessible = true }.get(result) as ByteArray)

    @Test
    fun paymentRecordsTheCardsAnswers() {
        val result = run(0x00)
        assertEquals(TransactionStatus.COMPLETED, result.status)
        // The result keeps the record read, not the earlier select or GPO command, together with
        // its status 9000.
        assertEquals("00B2010C00", bytes(result, "commandBytes"))
        assertEquals("9000", bytes(result, "statusBytes"))
        assertEquals("4761739001010010", hex(result.plainTags["5A"]))
        assertEquals("80", hex(result.plainTags["9F27"]))
        assertEquals("000000001500", hex(result.plainTags["9F02"]))
        assertEquals("DF03011E", hex(result.sensitiveTagValues["DF03"]))
        // DF01 in the result must equal what the shared store holds after processing.
        assertArrayEquals(TlvStore.getInstance().store["DF01"], result.sensitiveTagValues["DF01"])
    }

    @Test
    fun refundIsSentAsTypeRefundAndCompletes() {
        val result = run(0x20)
        assertEquals(TransactionStatus.COMPLETED, result.status)
        // The type written before the run comes back unchanged, and the refund's 9F27 is 00.
        assertEquals("20", hex(result.plainTags["9C"]))
        assertEquals("00", hex(result.plainTags["9F27"]))
    }
}

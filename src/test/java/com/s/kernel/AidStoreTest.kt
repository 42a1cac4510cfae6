/*
 * Checks that AidStore.reset clears per-session state (active flag, owner, records, TLV map and
 * the terminal's first byte) while the configured AIDs, the configuration TLVs and the mode
 * survive.
 */
package com.s.kernel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AidStoreTest {

    @Test
    fun resetClearsTheSessionAndKeepsTheConfiguration() {
        val store = AidStore()
        val config = Any()
        store.aids["A0000000031010"] = config
        store.tlvs["9F1A"] = byteArrayOf(8, 0x40)
        store.setMode(Thread.State.RUNNABLE)
        store.owner = "reader"
        store.active = true
        store.terminal.first = 0x63
        store.records[1] = listOf(byteArrayOf(1))
        store.tlvMap["5A"] = byteArrayOf(2)
        store.reset()
        assertFalse(store.isActive)
        assertNull(store.owner)
        assertTrue(store.records.isEmpty() && store.tlvMap.isEmpty())
        // The terminal's first byte goes back to 0 from 0x63.
        assertEquals(0.toByte(), store.terminal.first)
        assertSame(config, store.aids["A0000000031010"])
        assertEquals(setOf("9F1A"), store.tlvs.keys)
        assertEquals(Thread.State.RUNNABLE, store.mode)
    }
}

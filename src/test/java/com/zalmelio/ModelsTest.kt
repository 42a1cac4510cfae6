/*
 * Checks that Gson turns JSON into Manifest, ConfigEntry, PaymentCapabilities and NamedGroup, and
 * that each parsed object's equals and hashCode agree with objects built directly or parsed again.
 * Each test pins an exact hash formula, so reordering the fields that go into a hash, or hashing
 * them another way, breaks these assertions.
 */
package com.zalmelio

import android.app.Application
import com.google.gson.Gson
import com.mastercard.terminalsdk.objects.TransactionType
import com.zalmelio.model.PaymentCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tests run on the JVM under Robolectric, with a plain Application in place of any
 * app-specific one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelsTest {

    private val gson = Gson()

    @Test
    fun manifestParsesAndComparesByEntries() {
        val entries = mapOf("visa" to listOf("A0000000031010"))
        // The JSON nests the map under a MANIFEST key, while the expected Manifest is built from
        // the inner map alone.
        val manifest = gson.fromJson("""{"MANIFEST":{"visa":["A0000000031010"]}}""", Manifest::class.java)
        assertEquals(Manifest(entries), manifest)
        // A Manifest is expected to hash exactly as its entries map does.
        assertEquals(entries.hashCode(), manifest.hashCode())
        assertNotEquals(Manifest(emptyMap()), manifest)
    }

    @Test
    fun configEntryParsesAndComparesEveryField() {
        val json = """{"tag":"9F1A","name":"country","update":"u","value":"0840","defaultValue":"0000","remove":false}"""
        val entry = gson.fromJson(json, ConfigEntry::class.java)
        assertEquals(gson.fromJson(json, ConfigEntry::class.java), entry)
        // The expected hash starts from the hash of name and then folds in tag, a field the JSON
        // leaves null, update, value, defaultValue and remove, each time as 31 * h plus that
        // value's hash, with null counting as 0.
        val hash = listOf("9F1A", null, "u", "0840", "0000", false).fold("country".hashCode()) { h, v -> 31 * h + (v?.hashCode() ?: 0) }
        assertEquals(hash, entry.hashCode())
        // Changing only the value field, or only remove on the next line, must break equality.
        assertNotEquals(gson.fromJson(json.replace("0840", "0826"), ConfigEntry::class.java), entry)
        assertNotEquals(gson.fromJson(json.replace("false", "true"), ConfigEntry::class.java), entry)
    }

    @Test
    fun paymentCapabilitiesParseAndCompare() {
        val json = """{"transactionType":["TRANSACTION_TYPE_PURCHASE"],"supportedCombinations":[]}"""
        val capabilities = gson.fromJson(json, PaymentCapabilities::class.java)
        // The expected object sets only supportedCombinations, so the parsed purchase-only
        // transactionType list must equal the class's default.
        assertEquals(PaymentCapabilities(supportedCombinations = emptyList()), capabilities)
        // The hash of the transactionType list times 31, plus the hash of the empty combinations
        // list, which is 1 for any empty java.util.List.
        assertEquals(listOf(TransactionType.TRANSACTION_TYPE_PURCHASE).hashCode() * 31 + 1, capabilities.hashCode())
        assertNotEquals(PaymentCapabilities(emptyList(), emptyList()), capabilities)
    }

    @Test
    fun namedGroupParsesAndPrintsNameAndData() {
        val group = gson.fromJson("""{"name":"visa","data":[]}""", NamedGroup::class.java)
        assertEquals("visa", group.groupName())
        assertEquals(NamedGroup("visa", emptyList()), group)
        assertNotEquals(NamedGroup("mc", emptyList()), group)
        // The same pattern gives "visa".hashCode() * 31 + 1 for an empty data list.
        assertEquals("visa".hashCode() * 31 + 1, group.hashCode())
        // toString gives the name followed directly by the data list's own text, here "visa" +
        // "[]".
        assertEquals("visa[]", group.toString())
    }
}

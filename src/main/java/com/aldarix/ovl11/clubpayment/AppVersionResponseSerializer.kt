/*
 * Converts AppVersionResponse to and from any kotlinx.serialization format, using the library's
 * internal descriptor class and missing-field helper, which the file-level suppression lets this
 * code reach. The descriptor lists five elements in constructor order, and deserialize, serialize
 * and childSerializers all address them by the indices 0 to 4. The addElement calls, the when
 * branches, the encode calls and the constructor arguments must therefore stay in the same order.
 * Only "available" is non-optional. The four strings are nullable and are dropped from output when
 * null, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppVersionResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<AppVersionResponse> {
    /**
     * Reads in one of two ways. If the decoder promises every element in index order, it reads
     * them sequentially; otherwise it asks for indices until DECODE_DONE. In both cases a missing
     * "available" fails only after endStructure, so the whole object is consumed first.
     */
    override fun deserialize(decoder: Decoder): AppVersionResponse {
        val dec = decoder.beginStructure(descriptor)
        // These are placeholders. The false here never reaches the constructor unread, because a
        // missing bit 0 throws first.
        var available = false
        var version: String? = null
        var filename: String? = null
        var sizeMb: String? = null
        var downloadPath: String? = null
        // One bit per element found in the input; only "available" is required.
        var seen = 0
        if (dec.decodeSequentially()) {
            available = dec.decodeBooleanElement(descriptor, 0)
            version = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            filename = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            sizeMb = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            downloadPath = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            // 31 is binary 11111, which sets all five bits because the sequential path reads every
            // element.
            seen = 31
        } else {
            var done = false
            while (!done) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        available = dec.decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The current value is passed in as the previous one, so when a key
                        // appears twice the later value wins.
                        version = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
                        seen = seen or 2
                    }
                    2 -> {
                        filename = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), filename)
                        seen = seen or 4
                    }
                    3 -> {
                        sizeMb = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sizeMb)
                        seen = seen or 8
                    }
                    4 -> {
                        downloadPath = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), downloadPath)
                        seen = seen or 16
                    }
                    // DECODE_DONE ends the loop, and any index other than 0 to 4 throws
                    // UnknownFieldException.
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input holding only "version" leaves seen = 2, and 2 and 1 = 0, so this
        // throws a missing-field exception that names "available".
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return AppVersionResponse(available, version, filename, sizeMb, downloadPath)
    }
    /**
     * The second addElement argument marks an element as optional, so only "available" is required
     * on input.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.AppVersionResponse", this, 5).apply {
        addElement("available", false)
        addElement("version", true)
        addElement("filename", true)
        addElement("sizeMb", true)
        addElement("downloadPath", true)
    }
    /**
     * Only childSerializers uses this. The encode and decode calls pass String.serializer()
     * directly.
     */
    private val nullableString = String.serializer().nullable

    override fun serialize(encoder: Encoder, value: AppVersionResponse) {
        val out = encoder.beginStructure(descriptor)
        out.encodeBooleanElement(descriptor, 0, value.available)
        // An element is written when the format demands defaults or when the value is non-null. An
        // omitted null reads back as null, because the decoded field starts at null.
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.version != null) out.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.version)
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.filename != null) out.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.filename)
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.sizeMb != null) out.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sizeMb)
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.downloadPath != null) out.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.downloadPath)
        out.endStructure(descriptor)
    }

    /**
     * The entries must match descriptor indices 0 to 4, with a nullable string at each of indices
     * 1 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), nullableString, nullableString, nullableString, nullableString)

}

/*
 * Serializes TerminalConfigResponse with kotlinx.serialization as a structure holding one
 * optional, nullable string element, location_id. An absent location_id is not an error:
 * deserialize leaves it null and still builds the response, so callers must handle a null id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TerminalConfigResponseSerializer : GeneratedSerializer<TerminalConfigResponse> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 1
        // isOptional is true, so formats accept input that lacks location_id.
        val isOptional = true
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.TerminalConfigResponse", this, elementsCount)
        serialDescriptor.addElement("location_id", isOptional)
        serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>>
    {
      return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): TerminalConfigResponse {
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var locationId: String? = null
        if (composite.decodeSequentially()) {
            // In sequential mode the element is read once, with no previous value, and may decode
            // to null.
            locationId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seenFields = 1
        } else {
            var doRead = true
            while (doRead) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    doRead = false
                } else if (index == 0) {
                    // The current locationId is passed as the previous value for repeated keys,
                    // and for a string the later occurrence simply replaces it.
                    locationId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), locationId)
                    seenFields = (seenFields or 1)
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return TerminalConfigResponse(locationId)
    }

    override fun serialize(encoder: Encoder, value: TerminalConfigResponse) {
        val composite = encoder.beginStructure(descriptor)
        // With the default Json settings shouldEncodeElementDefault returns false, so a null
        // location_id is left out entirely while a non-null one is written. Formats configured to
        // encode defaults write an explicit null instead.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.locationId != null) composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.locationId)
        composite.endStructure(descriptor)
    }
}

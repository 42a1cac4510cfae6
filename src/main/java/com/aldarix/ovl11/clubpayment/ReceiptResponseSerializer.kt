/*
 * Serializes ReceiptResponse with kotlinx.serialization as a structure with one required string
 * element, receipt_url. The file-level Suppress and OptIn give access to the library's internal
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and throwMissingFieldException. deserialize
 * reads the field either in sequence or through an index loop and checks that it was seen before
 * building the result, while serialize always writes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ReceiptResponseSerializer : GeneratedSerializer<ReceiptResponse> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 1
        val isOptional = false
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.ReceiptResponse", this, elementsCount)
        // isOptional is false, so formats treat receipt_url as a required element.
        serialDescriptor.addElement("receipt_url", isOptional)
        serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>>
    {
      return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): ReceiptResponse {
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var receiptUrl: String? = null
        // Decoders that report sequential decoding supply every element in declaration order, so
        // the single field is read directly without asking for indices.
        if (composite.decodeSequentially()) {
            receiptUrl = composite.decodeStringElement(descriptor, 0)
            seenFields = 1
        } else {
            var doRead = true
            while (doRead) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    doRead = false
                } else if (index == 0) {
                    receiptUrl = composite.decodeStringElement(descriptor, 0)
                    // seenFields is a bitmask with bit 0 for receipt_url, and if the key repeats,
                    // the last value read wins.
                    seenFields = (seenFields or 1)
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Input that ends without receipt_url leaves seenFields at 0 and raises
        // MissingFieldException naming that element. Bit 0 is set only after a string decode, so
        // the non-null assertion below cannot fail.
        if (seenFields != 1) throwMissingFieldException(seenFields, 1, descriptor)
        return ReceiptResponse(receiptUrl!!)
    }

    override fun serialize(encoder: Encoder, value: ReceiptResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.receiptUrl)
        composite.endStructure(descriptor)
    }
}

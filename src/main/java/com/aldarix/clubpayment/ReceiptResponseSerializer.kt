package com.aldarix.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ReceiptResponseSerializer : GeneratedSerializer<ReceiptResponse> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 1
        val isOptional = false
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.ReceiptResponse", this, elementsCount)
        serialDescriptor.addElement("receiptUrl", isOptional)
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
        if ((composite.decodeSequentially())) {
            receiptUrl = composite.decodeStringElement(descriptor, 0)
            seenFields = 1
        } else {
            var doRead = true
            while (((doRead))) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == -1) {
                    doRead = false
                } else if (index == 0) {
                    receiptUrl = composite.decodeStringElement(descriptor, 0)
                    seenFields = (seenFields or 1)
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return ReceiptResponse(seenFields, receiptUrl, null)
    }

    override fun serialize(encoder: Encoder, value: ReceiptResponse) {
        val composite = encoder.beginStructure(descriptor)
        ReceiptResponse.`write$Self`( value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}

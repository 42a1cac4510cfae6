package com.aldarix.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element indices 0–4 must match the addElement order in init and the order in childSerializers.
 */
@OptIn(InternalSerializationApi::class)
object PaymentIntentRequestSerializer : GeneratedSerializer<PaymentIntentRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): PaymentIntentRequest {
        // Bit i is set once element i has been read. All five elements present gives 1+2+4+8+16 =
        // 31, and the constructor receives this mask along with the values.
        var seen : Int = 0
        var amountCents : Int = 0
        var currency : String? = null
        var item : String? = null
        var kassierer : String? = null
        var device : String? = null
        val input = decoder.beginStructure(descriptor)
        // With sequential decoding the format delivers every element in declaration order, so all
        // five bits are set at once.
        if (input.decodeSequentially()) {
            amountCents = input.decodeIntElement(descriptor, 0)
            currency = input.decodeStringElement(descriptor, 1)
            item = input.decodeStringElement(descriptor, 2)
            kassierer = input.decodeStringElement(descriptor, 3)
            device = input.decodeStringElement(descriptor, 4)
            seen = 31
        }
        else {
            l@while (true) {
                // -1 marks the end of the structure. Any index outside 0–4 throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@l
                    0 -> {
                        amountCents = input.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        currency = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        item = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        kassierer = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        device = input.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Absent elements keep their defaults here: 0 for amountCents and null for the strings.
        // The seen mask tells the constructor which ones were actually read.
        return PaymentIntentRequest(seen, amountCents, currency, item, kassierer, device, null)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
    override fun serialize(encoder: Encoder, value: PaymentIntentRequest) {
        val output = encoder.beginStructure(descriptor)
        PaymentIntentRequest.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
    init {
        // The serial name is a fixed string and differs from this file's package. Changing it
        // changes the descriptor's identity.
        val serialDesc = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.PaymentIntentRequest", PaymentIntentRequestSerializer , 5)
        serialDesc.addElement("amount_cents", false)
        // currency is the only element flagged optional. All other elements are required.
        serialDesc.addElement("currency", true)
        serialDesc.addElement("item", false)
        serialDesc.addElement("kassierer", false)
        serialDesc.addElement("device", false)
        descriptor = serialDesc 
    }
}

/*
 * Serializer for PaymentIntentRequest, written against the kotlinx.serialization plugin-internal
 * API, which the file-level suppression lets it reach. It has five elements at fixed indices:
 * amount_cents, currency, item, kassierer and device. The init block builds the descriptor, and
 * both encoding and decoding address elements by those indices. Decoding records each element it
 * reads in a bitmask, then checks that mask before building the object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PaymentIntentRequestSerializer : GeneratedSerializer<PaymentIntentRequest> {
    /**
     * Assigned only in the init block below. The element order registered there must match the
     * indices used in serialize and deserialize.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    /**
     * Index order matches the descriptor: an Int serializer for amount_cents, then String
     * serializers for the four text elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): PaymentIntentRequest {
        // Bit i is set once element i has been decoded.
        var seen : Int = 0
        var amountCents : Int = 0
        var currency : String? = null
        var item : String? = null
        var kassierer : String? = null
        var device : String? = null
        val input = decoder.beginStructure(descriptor)
        // Sequential mode means the format delivers every element in order, so all five are read
        // directly and the mask becomes 31, with all five bits set.
        if (input.decodeSequentially()) {
            amountCents = input.decodeIntElement(descriptor, 0)
            currency = input.decodeStringElement(descriptor, 1)
            item = input.decodeStringElement(descriptor, 2)
            kassierer = input.decodeStringElement(descriptor, 3)
            device = input.decodeStringElement(descriptor, 4)
            seen = 31
        }
        else {
            // Index-driven mode reads elements in any order until DECODE_DONE. A repeated index
            // just overwrites the earlier value, and an index outside 0..4 throws
            // UnknownFieldException.
            l@while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@l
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
        // The structure must be closed after reading and before validation.
        input.endStructure(descriptor)
        // Absent elements keep their defaults here: 0 for amountCents and null for the strings.
        // The seen mask tells which ones were actually read; only currency may be absent.
        if ((seen and 29) != 29) throwMissingFieldException(seen, 29, descriptor)
        // Mask 29 covers bits 1, 4, 8 and 16, that is amount_cents, item, kassierer and device.
        // For example, a missing device leaves seen at 13, and 13 and 29 is 13, not 29, so the
        // check above throws. The !! are therefore reached only after those strings were decoded.
        val request = PaymentIntentRequest(amount_cents = amountCents, item = item!!, kassierer = kassierer!!, device = device!!)
        // currency is left out of the constructor so the class default applies when it is absent;
        // copy sets it only when it was decoded.
        return if (currency == null) request else request.copy(currency = currency)
    }
    /**
     * Defers to the interface default, since this serializer is not built from any type-argument
     * serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
    /**
     * Always writes all five elements, currency included, even when it still holds the class
     * default.
     */
    override fun serialize(encoder: Encoder, value: PaymentIntentRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.amount_cents)
        output.encodeStringElement(descriptor, 1, value.currency)
        output.encodeStringElement(descriptor, 2, value.item)
        output.encodeStringElement(descriptor, 3, value.kassierer)
        output.encodeStringElement(descriptor, 4, value.device)
        output.endStructure(descriptor)
    }
    init {
        // Serial name plus an element count of 5. The addElement calls that follow assign indices
        // 0 to 4 in order.
        val serialDesc = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.PaymentIntentRequest", PaymentIntentRequestSerializer , 5)
        serialDesc.addElement("amount_cents", false)
        // The true marks currency optional, matching the validation mask, which leaves bit 2 out.
        serialDesc.addElement("currency", true)
        serialDesc.addElement("item", false)
        serialDesc.addElement("kassierer", false)
        serialDesc.addElement("device", false)
        descriptor = serialDesc 
    }
}

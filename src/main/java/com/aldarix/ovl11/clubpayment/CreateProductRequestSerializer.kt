/*
 * Reads and writes CreateProductRequest as a three-element structure: name (string), price_cents
 * (int) and an optional active (boolean). The init block's descriptor fixes the element indices 0,
 * 1 and 2, which childSerializers, deserialize and serialize all rely on. Decoding takes either a
 * sequential pass over all three elements or an indexed loop that records each element it finds in
 * a bit mask. Afterwards only the bits for the two required elements are checked. Encoding always
 * writes name and price_cents, and writes active under the condition set out at
 * shouldEncodeElementDefault.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CreateProductRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.aldarix.ovl11.clubpayment.CreateProductRequest> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.CreateProductRequest", this, 3)
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("price_cents", false)
        // The true flag marks "active" optional: it may be absent from input, and then it takes
        // the model's default, true.
        serialDescriptor.addElement("active", true)
        descriptor = serialDescriptor
    }
    
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // The order matches the element indices: String for name, Int for price_cents and Boolean
        // for active.
        return arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.BooleanSerializer)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.aldarix.ovl11.clubpayment.CreateProductRequest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read; name and price_cents are required
        var seen = 0
        var name: String? = null
        // The 0 is only a placeholder, because the mask check below rejects input without
        // price_cents, so this value never reaches the result.
        var priceCents: Int = 0
        // This initial value is what the result receives whenever active is absent from the input.
        var active: Boolean = true
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0)
            priceCents = compositeDecoder.decodeIntElement(descriptor, 1)
            active = compositeDecoder.decodeBooleanElement(descriptor, 2)
            // 7 is binary 111, with all three bits set, because the sequential pass reads every
            // element.
            seen = 7
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        priceCents = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        active = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Mask 3 (binary 011) covers only name and price_cents. For example, seen = 5 (name and
        // active) gives 5 and 3 = 1, fails here, and reports price_cents as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return com.aldarix.ovl11.clubpayment.CreateProductRequest(name!!, priceCents, active)
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.aldarix.ovl11.clubpayment.CreateProductRequest) {
        val serialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // Unless the format asks for defaults, active is written only when false; a true value is
        // omitted and decodes back to true.
        val optional = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)
        // name and price_cents are written unconditionally because deserialize treats both as
        // required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name)
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.price_cents)
        if (optional || !value.active) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.active)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}

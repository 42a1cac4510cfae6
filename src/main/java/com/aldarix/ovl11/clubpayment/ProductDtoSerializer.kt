/*
 * Converts ProductDto, whose four elements (id, name, price_cents and active) are all required.
 * serialize always writes all four in index order. deserialize accepts them either sequentially or
 * keyed in any order, then refuses to build a ProductDto unless every one was read.
 * ProductListResponseSerializer applies this converter to each list item.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProductDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<ProductDto> {
    /**
     * Every addElement call passes false, so none of the elements may be absent on input.
     * "price_cents" is the key used on the wire.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.ProductDto", this, 4).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("price_cents", false)
        addElement("active", false)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductDto {
        val dec = decoder.beginStructure(descriptor)
        // These are placeholders. The seen check below throws before any unread one could reach
        // the constructor.
        var id = 0
        var name = ""
        var priceCentsVal = 0
        var activeVal = false
        // One bit per element found in the input; all four are required.
        var seen = 0
        if (dec.decodeSequentially()) {
            id = dec.decodeIntElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            priceCentsVal = dec.decodeIntElement(descriptor, 2)
            activeVal = dec.decodeBooleanElement(descriptor, 3)
            // 15 is binary 1111, which gives one bit for each of the four elements.
            seen = 15
        } else {
            var done = false
            while (!done) {
                // A repeated key overwrites the earlier value. Any index other than 0 to 3 or
                // DECODE_DONE throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = dec.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        priceCentsVal = dec.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        activeVal = dec.decodeBooleanElement(descriptor, 3)
                        seen = seen or 8
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input with id, name and active but no price_cents gives seen = 1|2|8 = 11.
        // Since 11 and 15 = 11, which is not 15, this throws naming price_cents.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return ProductDto(id = id, name = name, price_cents = priceCentsVal, active = activeVal)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductDto) {
        val out = encoder.beginStructure(descriptor)
        out.encodeIntElement(descriptor, 0, value.id)
        out.encodeStringElement(descriptor, 1, value.name)
        out.encodeIntElement(descriptor, 2, value.price_cents)
        out.encodeBooleanElement(descriptor, 3, value.active)
        out.endStructure(descriptor)
    }

    /**
     * The order must follow descriptor indices: Int, String, Int, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), Int.serializer(), Boolean.serializer())

}

/*
 * Converts ProductListResponse, an object with one required "products" array. Each array item is
 * handed to ProductDtoSerializer through a ListSerializer. Decoding fails if "products" is absent,
 * and any item that fails ProductDto's own required-field check fails the whole response.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProductListResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<ProductListResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.ProductListResponse", this, 1).apply {
        addElement("products", false)
    }
    /**
     * Built once and shared by deserialize, serialize and childSerializers.
     */
    private val productsSerializer = kotlinx.serialization.builtins.ListSerializer(ProductDtoSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductListResponse {
        val dec = decoder.beginStructure(descriptor)
        var products: List<ProductDto>? = null
        // Set once "products" was read; the element is required.
        var seen = 0
        if (dec.decodeSequentially()) {
            products = dec.decodeSerializableElement(descriptor, 0, productsSerializer)
            seen = 1
        } else {
            var done = false
            while (!done) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        // products is passed as the previous value, so a repeated "products" key
                        // is merged by ListSerializer, which appends the later items to the
                        // earlier ones.
                        products = dec.decodeSerializableElement(descriptor, 0, productsSerializer, products)
                        seen = 1
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // Once seen is 1, products is non-null because the list serializer is non-nullable. The
        // emptyList fallback only satisfies the type.
        return ProductListResponse(products ?: emptyList())
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductListResponse) {
        val out = encoder.beginStructure(descriptor)
        // This is always written, so an empty list still emits the "products" key.
        out.encodeSerializableElement(descriptor, 0, productsSerializer, value.products)
        out.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(productsSerializer)

}

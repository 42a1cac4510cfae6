/*
 * Supplies the shared ProductDtoSerializer instance as the kotlinx serializer for ProductDto.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDtoCompanion {
    @NotNull
    public final KSerializer<ProductDto> serializer() {
        return ProductDtoSerializer.INSTANCE;
    }
}

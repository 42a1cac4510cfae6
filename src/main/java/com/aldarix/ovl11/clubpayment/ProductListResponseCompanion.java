/*
 * Supplies the KSerializer that encodes and decodes ProductListResponse through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in ProductListResponseSerializer.INSTANCE.
 */
public final class ProductListResponseCompanion {
    @NotNull
    public final KSerializer<ProductListResponse> serializer() {
        // Reads the static field as is; nothing is built per call.
        return ProductListResponseSerializer.INSTANCE;
    }
}

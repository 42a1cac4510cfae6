/*
 * Supplies the KSerializer that encodes and decodes CreateProductRequest through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in CreateProductRequestSerializer.INSTANCE.
 */
public final class CreateProductRequestCompanion {
    @NotNull
    public final KSerializer<CreateProductRequest> serializer() {
        // Reads the static field as is; nothing is built per call.
        return CreateProductRequestSerializer.INSTANCE;
    }
}

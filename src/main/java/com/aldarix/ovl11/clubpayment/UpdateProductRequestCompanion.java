/*
 * Supplies the KSerializer that encodes and decodes UpdateProductRequest through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in UpdateProductRequestSerializer.instance.
 */
public final class UpdateProductRequestCompanion {
    @NotNull
    public final KSerializer<UpdateProductRequest> serializer() {
        // Reads the static field as is; nothing is built per call.
        return UpdateProductRequestSerializer.INSTANCE;
    }
}

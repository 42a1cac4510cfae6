/*
 * Supplies the KSerializer that encodes and decodes ReceiptResponse through kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in ReceiptResponseSerializer.instance.
 */
public final class ReceiptResponseCompanion {
    @NotNull
    public final KSerializer<ReceiptResponse> serializer() {
        // Reads the static field as is; nothing is built per call.
        return ReceiptResponseSerializer.INSTANCE;
    }
}

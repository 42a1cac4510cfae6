/*
 * Supplies the KSerializer that encodes and decodes PaymentIntentResponse through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in PaymentIntentResponseSerializer.INSTANCE.
 */
public final class PaymentIntentResponseCompanion {
    @NotNull
    public final KSerializer<PaymentIntentResponse> serializer() {
        // Reads the static field as is, so no serializer is built per call.
        return PaymentIntentResponseSerializer.INSTANCE;
    }
}

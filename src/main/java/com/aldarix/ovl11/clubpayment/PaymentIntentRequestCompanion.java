/*
 * Supplies the KSerializer that encodes and decodes PaymentIntentRequest through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in PaymentIntentRequestSerializer.INSTANCE.
 */
public final class PaymentIntentRequestCompanion {
    @NotNull
    public final KSerializer<PaymentIntentRequest> serializer() {
        // Reads the static field as is; nothing is built per call.
        return PaymentIntentRequestSerializer.INSTANCE;
    }
}

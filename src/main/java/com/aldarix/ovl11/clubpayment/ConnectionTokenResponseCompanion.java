/*
 * Supplies the KSerializer that encodes and decodes ConnectionTokenResponse through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in ConnectionTokenResponseSerializer.INSTANCE.
 */
public final class ConnectionTokenResponseCompanion {
    @NotNull
    public final KSerializer<ConnectionTokenResponse> serializer() {
        // Reads the static field as is, so no serializer is built per call.
        return ConnectionTokenResponseSerializer.INSTANCE;
    }
}

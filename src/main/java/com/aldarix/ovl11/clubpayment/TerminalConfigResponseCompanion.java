/*
 * Supplies the KSerializer that encodes and decodes TerminalConfigResponse through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in TerminalConfigResponseSerializer.instance.
 */
public final class TerminalConfigResponseCompanion {
    @NotNull
    public final KSerializer<TerminalConfigResponse> serializer() {
        // Reads the static field as is, so no serializer is built per call.
        return TerminalConfigResponseSerializer.INSTANCE;
    }
}

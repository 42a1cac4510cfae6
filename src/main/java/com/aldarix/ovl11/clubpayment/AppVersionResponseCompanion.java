/*
 * Supplies the KSerializer that encodes and decodes AppVersionResponse through
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the serializer held in AppVersionResponseSerializer.INSTANCE.
 */
public final class AppVersionResponseCompanion {
    @NotNull
    public final KSerializer<AppVersionResponse> serializer() {
        // Reads the static field as is; nothing is built per call.
        return AppVersionResponseSerializer.INSTANCE;
    }
}

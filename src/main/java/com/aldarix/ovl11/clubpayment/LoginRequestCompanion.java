/*
 * Supplies the shared LoginRequestSerializer instance as the kotlinx serializer for LoginRequest.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LoginRequestCompanion {
    @NotNull
    public final KSerializer<LoginRequest> serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}

/*
 * Supplies the shared LoginResponseSerializer instance as the kotlinx serializer for LoginResponse
 * values.
 */
package com.aldarix.ovl11.clubpayment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LoginResponseCompanion {
    @NotNull
    public final KSerializer<LoginResponse> serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}

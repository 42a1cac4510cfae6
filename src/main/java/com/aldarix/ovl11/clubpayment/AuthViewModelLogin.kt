/*
 * Logs in against the backend and publishes the outcome through mutableState, which backs the
 * model's state flow. Loading is set first. The response then decides whether the session entries
 * are saved or cleared, the remember flag decides the remembered credentials, and the final status
 * is set only after all these store edits.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.edit

internal suspend fun AuthViewModel.login(
    userName: String,
    password: String,
    deviceId: String,
    rememberCredentials: Boolean
) {
    mutableState.value = LoginStatus.Loading
    try {
        val response = backendService.login(
            LoginRequest(
                username = userName,
                password = password,
                device_id = deviceId
            )
        )
        // A pending device clears any earlier session instead of saving the response's token.
        if (response.devicePending) {
            authStore.context.authDataStore.edit { preferences ->
                preferences.clearAuthEntries(authStore)
            }
        } else {
            authStore.context.authDataStore.edit { preferences ->
                preferences.saveAuthEntries(authStore, response.token, response.displayName)
            }
        }
        if (rememberCredentials) {
            authStore.context.authDataStore.edit { preferences ->
                preferences.saveRememberedCredentialEntries(authStore, userName, password)
            }
        } else {
            authStore.context.authDataStore.edit { preferences ->
                preferences.clearRememberedCredentialEntries(authStore)
            }
        }

        if (response.devicePending) {
            mutableState.value = ErrorResult(
                "Dieses Gerät ist noch keinem Nutzer zugeordnet. Bitte im Admin-Bereich freischalten und danach erneut anmelden."
            )
        } else {
            mutableState.value = LoginStatus.Success
        }
    } catch (exception: Exception) {
        // Catches failures from the request or from any edit; edits already written stay in place.
        mutableState.value = ErrorResult(exception.errorMessage("Login fehlgeschlagen"))
    }
}

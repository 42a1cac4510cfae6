/*
 * Clears the auth entries from the preferences store, then sets mutableState to Success.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.edit

internal suspend fun AuthViewModel.logout() {
    authStore.context.authDataStore.edit { preferences ->
        preferences.clearAuthEntries(authStore)
    }
    mutableState.value = LoginStatus.Success
}

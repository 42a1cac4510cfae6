package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.edit

internal suspend fun AuthViewModel.logout() {
    authStore.context.dataStore.edit { preferences ->
        preferences.clearAuthEntries(authStore)
    }
    mutableState.value = AuthStatusValues.Success
}

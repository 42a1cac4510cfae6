/*
 * Persists the auth token, the signed-in user name and the remembered login in the authDataStore
 * preferences, and exposes each as a Flow that emits again whenever the store changes. authData
 * and rememberedCredentials combine two keys and fall back to null, while currentToken and
 * currentUserName pass the raw value through, blank included, so callers such as AuthInterceptor
 * must check for blank themselves.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthStore(val context: Context) {
    /**
     * These key names are what gets written to disk, so renaming one makes values saved earlier
     * unreachable.
     */
    val tokenKey = stringPreferencesKey("auth_token")
    val userNameKey = stringPreferencesKey("auth_user")
    val rememberedUserNameKey = stringPreferencesKey("remembered_user_name")
    val rememberedPasswordKey = stringPreferencesKey("remembered_password")

    // Emits null unless both token and user name are present and not blank
    val authData: Flow<AuthData?> = context.authDataStore.data.map { preferences ->
        val token = preferences[tokenKey]
        val userName = preferences[userNameKey]
        if (token.isNullOrBlank() || userName.isNullOrBlank()) {
            null
        } else {
            AuthData(token = token, userName = userName)
        }
    }

    // Emits null unless both remembered user name and password are present and not blank
    val rememberedCredentials: Flow<RememberedCredentials?> = context.authDataStore.data.map { preferences ->
        val userName = preferences[rememberedUserNameKey]
        // The stored password goes through decryptRememberedPassword before the blank check, so
        // both a missing key and a blank result give null.
        val password = preferences[rememberedPasswordKey]?.let(::decryptRememberedPassword)
        if (userName.isNullOrBlank() || password.isNullOrBlank()) {
            null
        } else {
            RememberedCredentials(userName = userName, password = password)
        }
    }

    // The token as AuthStatus maps it (kind 0).
    @Suppress("UNCHECKED_CAST")
    val authToken = AuthStatus(context.authDataStore.data, this, 0) as Flow<String?>

    fun currentToken(): Flow<String?> = context.authDataStore.data.map { preferences ->
        preferences[tokenKey]
    }

    fun currentUserName(): Flow<String?> = context.authDataStore.data.map { preferences ->
        preferences[userNameKey]
    }
}

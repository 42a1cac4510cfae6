package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// The four map steps of AuthStatus: each hands one value read from the auth preferences downstream.
class AuthTokenCollector(private val downstream: FlowCollector<String?>, private val authStore: AuthStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[authStore.tokenKey])
}

class UserNameCollector(private val downstream: FlowCollector<String?>, private val authStore: AuthStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[authStore.userNameKey])
}

// Null unless both token and user name are present and not blank
class AuthDataCollector(private val downstream: FlowCollector<AuthData?>, private val authStore: AuthStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val token = value[authStore.tokenKey]
        val userName = value[authStore.userNameKey]
        downstream.emit(if (token.isNullOrBlank() || userName.isNullOrBlank()) null else AuthData(token, userName))
    }
}

// Null unless both remembered user name and password are present and not blank
class RememberedCredentialsCollector(private val downstream: FlowCollector<RememberedCredentials?>, private val authStore: AuthStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val userName = value[authStore.rememberedUserNameKey]
        val password = value[authStore.rememberedPasswordKey]?.let(::decryptRememberedPassword)
        downstream.emit(if (userName.isNullOrBlank() || password.isNullOrBlank()) null else RememberedCredentials(userName, password))
    }
}

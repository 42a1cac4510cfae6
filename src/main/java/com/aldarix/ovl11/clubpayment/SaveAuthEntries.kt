/*
 * Stores a token and user name together in editable preferences.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAuthEntries(
    authStore: AuthStore,
    token: String,
    userName: String,
) {
    // Assigning replaces any value already held under the key.
    this[authStore.tokenKey] = token
    this[authStore.userNameKey] = userName
}

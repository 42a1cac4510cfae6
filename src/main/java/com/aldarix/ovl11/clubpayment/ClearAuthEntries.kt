/*
 * Removes the login token and user name entries from editable preferences.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearAuthEntries(authStore: AuthStore) {
    remove(authStore.tokenKey)
    remove(authStore.userNameKey)
}

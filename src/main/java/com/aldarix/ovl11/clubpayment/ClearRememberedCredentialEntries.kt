/*
 * Removes only the remembered user name and password entries from editable preferences.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearRememberedCredentialEntries(authStore: AuthStore) {
    remove(authStore.rememberedUserNameKey)
    remove(authStore.rememberedPasswordKey)
}

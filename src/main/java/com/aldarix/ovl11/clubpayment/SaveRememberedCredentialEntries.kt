/*
 * Writes remembered credentials into preferences: the user name as it is, and the password only in
 * encrypted form.
 */
package com.aldarix.ovl11.clubpayment

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveRememberedCredentialEntries(
    authStore: AuthStore,
    userName: String,
    password: String,
) {
    this[authStore.rememberedUserNameKey] = userName
    this[authStore.rememberedPasswordKey] = encryptRememberedPassword(password)
}

/*
 * Declares one preferences DataStore named "auth_store", which every Context reaches through this
 * property delegate.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.authDataStore by preferencesDataStore(name = "auth_store")

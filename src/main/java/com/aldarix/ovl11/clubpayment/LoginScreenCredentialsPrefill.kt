/*
 * Returns a suspend block for a coroutine scope that copies remembered credentials into the login
 * fields. When nothing is remembered, the value is null and the block does nothing.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Fills still empty fields from the remembered credentials and keeps the "remember" option checked.
@Composable
internal fun LoginScreenCredentialsPrefill(
    rememberedCredentials: State<RememberedCredentials?>,
    userName: MutableState<String>,
    password: MutableState<String>,
    rememberCredentials: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    val defaultCredentials = rememberedCredentials.value
    if (defaultCredentials != null) {
        // Blank counts as empty, so text the user already typed is kept, while a field holding
        // only spaces is overwritten.
        if (userName.value.isBlank()) userName.value = defaultCredentials.userName
        if (password.value.isBlank()) password.value = defaultCredentials.password
        rememberCredentials.value = true
    }
}

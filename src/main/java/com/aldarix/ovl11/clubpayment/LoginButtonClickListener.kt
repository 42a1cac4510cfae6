/*
 * Builds the login button's click handler, which launches the view model's login in the view
 * model's own scope with the current field values.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
internal fun LoginButtonClickListener(
    authViewModel: AuthViewModel,
    deviceName: String,
    userName: MutableState<String>,
    password: MutableState<String>,
    rememberCredentials: MutableState<Boolean>
): () -> Unit = { authViewModel.viewModelScope.launch {
    // Values are read at click time, and only the user name is trimmed.
    authViewModel.login(
        userName.value.trim(),
        password.value,
        deviceName,
        rememberCredentials.value
    )
} }

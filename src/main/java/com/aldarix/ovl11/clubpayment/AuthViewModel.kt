/*
 * Turns authStore's token and user name flows into StateFlows that collect in viewModelScope from
 * construction on and read null until the store emits. The login status starts at INITIAL in
 * mutableState and is exposed read-only as state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class AuthViewModel(
    internal val authStore: AuthStore,
    internal val backendService: PaymentApi,
) : ViewModel() {

    val authState = authStore.currentToken().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val sessionState = authStore.currentUserName().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    internal val mutableState = MutableStateFlow(LoginStatus.INITIAL)
    val state: StateFlow<LoginStatus> = mutableState.asStateFlow()
}

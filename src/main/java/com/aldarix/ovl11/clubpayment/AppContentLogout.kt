/*
 * Starts logout in the auth view model's scope, so it runs outside the composition that triggered
 * it.
 */
package com.aldarix.ovl11.clubpayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AppContentLogout(
    private val authViewModel: AuthViewModel
) : () -> Unit {
    override fun invoke() {
        authViewModel.viewModelScope.launch { authViewModel.logout() }
    }
}

/*
 * Starts the update check and product load once the user is logged in; false does nothing.
 */
package com.aldarix.ovl11.clubpayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.appContentUpdateCheck(
    shouldCheckForUpdates: Boolean,
    viewModel: PaymentViewModel,
) {
    if (shouldCheckForUpdates) {
        // Update-Pruefung nur starten, wenn gerade keine laeuft
        if (!viewModel.processing) {
            // Launched in viewModelScope, not the effect's receiver scope, so cancelling the
            // effect does not cancel these jobs.
            viewModel.viewModelScope.launch {
                viewModel.checkForAppUpdate("1.0.15")
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.loadProducts()
        }
    }
}

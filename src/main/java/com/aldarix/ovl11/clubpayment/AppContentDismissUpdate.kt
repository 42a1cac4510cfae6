/*
 * Clears a pending update offer by setting the update state to UpdateIdle; any other state is left
 * unchanged.
 */
package com.aldarix.ovl11.clubpayment

internal class AppContentDismissUpdate(
    private val viewModel: PaymentViewModel,
) : () -> Unit {
    override fun invoke() {
        val updateState = viewModel.updateState
        if (updateState.value is UpdateAvailable) {
            updateState.value = UpdateIdle
        }
    }
}

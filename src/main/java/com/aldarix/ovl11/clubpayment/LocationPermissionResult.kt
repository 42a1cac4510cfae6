/*
 * Handles the answer to the location permission request. It takes the waiting amount and label and
 * clears them first, so they can be used only once. It starts the payment only if permission was
 * granted and a payment was waiting.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.MutableState


@Suppress("UnknownNullness")
internal class LocationPermissionResult(
    private val viewModel: PaymentViewModel,
    private val pendingPaymentState: MutableState<Pair<Int, String>?>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val pending = pendingPaymentState.value
        pendingPaymentState.value = null
        if (granted && pending != null) {
            viewModel.startPayment(pending.first, pending.second)
        } else {
            // A denial, or a grant with nothing pending, sets an error receipt state that asks the
            // user to allow the permission and pay again.
            viewModel.mutableReceiptState.value = ClubPaymentError(
                "Standortberechtigung ist fuer Stripe Tap to Pay erforderlich. Bitte erlauben und erneut bezahlen."
            )
        }
    }
}

/*
 * Closes the payment result dialog by setting the receipt state to PaymentState.INSTANCE, but only
 * while it still holds a success or an error.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class PaymentScreenDismiss(
    private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        val statusFlow = viewModel.mutableReceiptState
        val current = statusFlow.value
        if (current is PaymentSuccess || current is ClubPaymentError) {
            statusFlow.value = PaymentState.INSTANCE
        }
    }
}

// Stand-in for the Stripe Terminal SDK's NonCardPaymentMethodCompletedAttempt (not served): a charge attempt
// finished by a non-card payment method, and how it was completed.
package com.stripe.transaction

class NonCardPaymentMethodCompletedAttempt(val completionMethod: CompletionMethod) {
    enum class CompletionMethod { CUSTOMER_DEVICE, MERCHANT_CONFIRMED }
}

// Stand-in for the Stripe Terminal SDK's PaymentCollectionData (not served): the fields the metrics code reads.
package com.stripe.core.paymentcollection

import com.stripe.stripeterminal.models.PaymentMethodType

class PaymentCollectionData(
    val chargeAttempt: Any? = null,
    val isTimedOut: Boolean = false,
    val cancelReason: CancelReason? = null,
    val selectedNonCardPaymentMethod: PaymentMethodType? = null,
    val nonCardPaymentMethodTypes: List<PaymentMethodType> = emptyList(),
)

/*
 * Adapts Stripe Terminal's PaymentIntentCallback to a suspended coroutine. onSuccess resumes the
 * continuation with the PaymentIntent, and onFailure resumes it with the TerminalException, which
 * is then thrown at the suspension point. Each instance expects exactly one callback.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PaymentIntentContinuationCallback(
    private val continuation: CancellableContinuation<PaymentIntent>
) : PaymentIntentCallback {
    override fun onSuccess(paymentIntent: PaymentIntent) {
        continuation.resume(paymentIntent)
    }

    override fun onFailure(e: TerminalException) {
        continuation.resumeWithException(e)
    }
}

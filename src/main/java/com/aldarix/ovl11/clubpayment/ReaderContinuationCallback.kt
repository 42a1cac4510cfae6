/*
 * Bridges a Stripe Terminal ReaderCallback into a suspended coroutine. It resumes with the Reader
 * on success or throws the TerminalException at the suspension point on failure, and each instance
 * expects exactly one callback.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReaderContinuationCallback(
    private val continuation: CancellableContinuation<Reader>
) : ReaderCallback {
    override fun onSuccess(reader: Reader) {
        continuation.resume(reader)
    }

    override fun onFailure(e: TerminalException) {
        continuation.resumeWithException(e)
    }
}

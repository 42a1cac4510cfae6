package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Callback that ignores both success and failure.
 */
object NoOpTerminalCallback : Callback {
    /**
     * Failures are dropped silently, so a caller using this gets no signal that the terminal call
     * failed.
     */
    override fun onSuccess() {}
    override fun onFailure(e: TerminalException) {}
}

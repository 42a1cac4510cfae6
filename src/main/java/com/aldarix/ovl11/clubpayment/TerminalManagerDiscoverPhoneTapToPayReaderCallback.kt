package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.Cancelable
import kotlin.jvm.internal.Ref

/** Cancels the pending reader discovery, if one was started. */
internal class TerminalManagerDiscoverPhoneTapToPayReaderCallback(
    private val cancelable: Ref.ObjectRef<Cancelable>
) : Function1<Throwable?, Unit> {
    /**
     * e is ignored, so cancellation happens with or without an error.
     */
    override fun invoke(e: Throwable?) {
        // Skips cancelling while element is still null.
        cancelable.element?.cancel(NoOpTerminalCallback)
    }
}

/*
 * Ends the reader-discovery coroutine with an exception when discovery finishes before a reader
 * was resolved. An SDK error is passed through as-is. A successful finish means no Tap to Pay
 * reader was found, so it fails with an IllegalStateException.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class TapToPayCallback(
    private val resolved: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Reader>,
) : Callback {
    override fun onFailure(e: TerminalException) {
        // The shared flag stops a second resume after ReaderDiscoveryListener has already
        // delivered a reader.
        if (!resolved.element && continuation.isActive) {
            resolved.element = true
            continuation.resumeWithException(e)
        }
    }

    override fun onSuccess() {
        if (!resolved.element && continuation.isActive) {
            resolved.element = true
            continuation.resumeWithException(
                IllegalStateException("Dieses Handy kann nicht als Tap-to-Pay-NFC-Terminal verwendet werden"),
            )
        }
    }
}

/*
 * Resumes a pending reader-discovery coroutine with the first reader the Terminal SDK reports,
 * then cancels the running discovery. It shares the resolved flag with TapToPayCallback so the
 * continuation is resumed at most once.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Reader
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ReaderDiscoveryListener(
    private val resolved: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Reader>,
    private val cancelable: Ref.ObjectRef<Cancelable?>,
) : DiscoveryListener {
    override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
        // Empty updates are ignored and leave the continuation pending.
        val reader = readers.firstOrNull() ?: return
        if (!resolved.element && continuation.isActive) {
            resolved.element = true
            cancelable.element?.cancel(NoOpTerminalCallback)
            continuation.resume(reader)
        }
    }
}

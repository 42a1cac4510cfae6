/*
 * Wraps the Terminal SDK so phone-based Tap to Pay payments can be driven from coroutines.
 * ensurePhoneNfcReady initializes the SDK and returns early when a reader is already connected.
 * Otherwise it discovers a local mobile reader and connects it, using a location ID fetched from
 * the backend and cached in cachedLocationId. createPaymentIntent has the backend create the
 * intent, then retrieves it in the SDK by its client secret. Callback-based SDK calls are bridged
 * with suspendCancellableCoroutine and resume through the listener and callback classes.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.log.LogLevel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class TerminalManager(
    val context: Context,
    private val backendService: PaymentApi,
) {
    /**
     * Holds the location ID after the first successful backend lookup, so later connects skip the
     * network call. It lasts only as long as this instance.
     */
    private var cachedLocationId: String? = null
    suspend fun connectPhoneTapToPay(reader: Reader): Reader {
        ensureTerminalInitialized()
        val locationId = resolveTerminalLocationId()
        check(locationId.isNotBlank()) {
            "Stripe-Location-ID konnte vom Server nicht geladen werden. Bitte pruefen, ob der Stripe Secret Key Terminal-Locations lesen oder anlegen darf."
        }

        // The coroutine stays suspended until the SDK reports back through
        // ReaderContinuationCallback.
        return suspendCancellableCoroutine { cont ->
            Terminal.getInstance().connectLocalMobileReader(
                reader,
                ConnectionConfiguration.LocalMobileConnectionConfiguration(locationId),
                ReaderContinuationCallback(cont),
            )
        }
    }

    suspend fun createPaymentIntent(
        amountCents: Int,
        items: String,
        authToken: String,
        deviceId: String,
    ): PaymentIntent {
        val response = backendService.createIntent(
            PaymentIntentRequest(
                amount_cents = amountCents,
                item = items,
                kassierer = authToken,
                device = deviceId,
            ),
        )

        // Initialization runs after the backend call, so a network failure throws before the SDK
        // is touched.
        ensureTerminalInitialized()
        return suspendCancellableCoroutine { cont ->
            ensureTerminalInitialized()
            Terminal.getInstance().retrievePaymentIntent(
                response.client_secret,
                PaymentIntentContinuationCallback(cont),
            )
        }
    }

    /**
     * Does nothing when the SDK is already initialized. Otherwise it initializes it with
     * connection tokens supplied through backendService.
     */
    fun ensureTerminalInitialized() {
        if (!Terminal.isInitialized()) {
            Terminal.initTerminal(
                context = context,
                logLevel = LogLevel.NONE,
                tokenProvider = BackendConnectionTokenProvider(backendService),
                listener = NoOpTerminalListener(),
            )
        }
    }

    suspend fun ensurePhoneNfcReady() {
        ensureTerminalInitialized()

        val terminal = Terminal.getInstance()
        // Do not reuse a stale connectedReader; only CONNECTED means the SDK is currently
        // bound to a live Tap to Pay reader.
        val alreadyConnected = terminal.connectionStatus == ConnectionStatus.CONNECTED &&
            terminal.connectedReader != null
        if (alreadyConnected) return

        // Exactly one of two paths resumes cont: ReaderDiscoveryListener with the first reader, or
        // TapToPayCallback with an error. The shared resolved flag prevents a double resume.
        val discoveredReader: Reader = suspendCancellableCoroutine { cont ->
            val discoveryCancelable = Ref.ObjectRef<Cancelable?>()
            val resolved = Ref.BooleanRef()
            ensureTerminalInitialized()
            discoveryCancelable.element = Terminal.getInstance().discoverReaders(
                DiscoveryConfiguration.LocalMobileDiscoveryConfiguration(false),
                ReaderDiscoveryListener(resolved, cont, discoveryCancelable),
                TapToPayCallback(resolved, cont),
            )
            // Cancelling the caller's coroutine also cancels the discovery, so the SDK does not
            // keep scanning.
            cont.invokeOnCancellation { discoveryCancelable.element?.cancel(NoOpTerminalCallback) }
        }
        connectPhoneTapToPay(discoveredReader)
    }

    suspend fun resolveTerminalLocationId(): String {
        val configured = "".trim()
        if (configured.isNotBlank()) return configured

        // A cached non-blank ID is returned without a backend call.
        cachedLocationId?.takeIf { it.isNotBlank() }?.let { return it }

        val response = backendService.getTerminalConfig()
        // A null locationId becomes an empty string and fails the check below.
        val resolved = (response.locationId ?: "").trim()

        check(resolved.isNotBlank()) {
            "Stripe-Location-ID konnte vom Server nicht geladen werden. Bitte pruefen, ob der Stripe Secret Key Terminal-Locations lesen oder anlegen darf."
        }

        // Only a validated, non-blank ID is cached, so a failed lookup is tried again on the next
        // call.
        cachedLocationId = resolved
        return resolved
    }

}

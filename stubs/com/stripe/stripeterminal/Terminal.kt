// Stand-in for the Stripe Terminal SDK (3.x names), which is not served by Maven Central: the phone
// itself is the one Tap to Pay reader, and the PaymentIntents are those the backend stand-in
// created (backend.Intents).
package com.stripe.stripeterminal

import android.content.Context
import android.os.Build
import backend.Intents
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.log.LogLevel

class Terminal private constructor(private val tokenProvider: ConnectionTokenProvider) {
    @Volatile var connectionStatus = ConnectionStatus.NOT_CONNECTED
        private set
    @Volatile var connectedReader: Reader? = null
        private set

    // Discovery finishes at once: it reports the phone as the one reader, then completes.
    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        val simulated = (config as DiscoveryConfiguration.LocalMobileDiscoveryConfiguration).isSimulated
        discoveryListener.onUpdateDiscoveredReaders(listOf(Reader(Build.MODEL, simulated)))
        callback.onSuccess()
        return Completed
    }

    // As the SDK does, connecting asks the app's provider for a connection token (the backend's).
    fun connectLocalMobileReader(reader: Reader, config: ConnectionConfiguration.LocalMobileConnectionConfiguration, connectionCallback: ReaderCallback) {
        if (config.locationId.isBlank()) {
            return connectionCallback.onFailure(TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "A location id is required to connect a reader"))
        }
        connectionStatus = ConnectionStatus.CONNECTING
        tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) {
                if (!Intents.isConnectionToken(token)) return onFailure(ConnectionTokenException("Invalid connection token"))
                val connected = Reader(reader.serialNumber, reader.isSimulated, Location(config.locationId))
                connectedReader = connected
                connectionStatus = ConnectionStatus.CONNECTED
                connectionCallback.onSuccess(connected)
            }

            override fun onFailure(e: ConnectionTokenException) {
                connectionStatus = ConnectionStatus.NOT_CONNECTED
                connectionCallback.onFailure(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, e.message ?: "No connection token", e))
            }
        })
    }

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        val record = Intents.byClientSecret(clientSecret)
            ?: return callback.onFailure(TerminalException(TerminalErrorCode.STRIPE_API_ERROR, "No such PaymentIntent for this client secret"))
        callback.onSuccess(record.toModel())
    }

    /**
     * Unlike the SDK, which waits for the customer to tap a card on the phone, this reads no card
     * and only moves the stored record from requires_payment_method to requires_confirmation.
     */
    fun collectPaymentMethod(intent: PaymentIntent, callback: PaymentIntentCallback): Cancelable =
        advance(intent, callback, "requires_payment_method", "requires_confirmation")

    /**
     * Confirms locally by setting the stored record to succeeded, where the SDK sends the payment
     * to Stripe for authorization.
     */
    fun confirmPaymentIntent(intent: PaymentIntent, callback: PaymentIntentCallback): Cancelable =
        advance(intent, callback, "requires_confirmation", "succeeded")

    private fun advance(intent: PaymentIntent, callback: PaymentIntentCallback, from: String, to: String): Cancelable {
        val record = intent.id?.let(Intents::byId)
        when {
            connectionStatus != ConnectionStatus.CONNECTED ->
                callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            record == null || record.status != from ->
                callback.onFailure(TerminalException(TerminalErrorCode.STRIPE_API_ERROR, "PaymentIntent ${intent.id} is not in status $from"))
            else -> {
                record.status = to
                callback.onSuccess(record.toModel())
            }
        }
        return Completed
    }

    private fun Intents.Intent.toModel() = PaymentIntent(id, amount, currency, PaymentIntentStatus.valueOf(status.uppercase()))

    // Every operation has ended when its call returns, so there is nothing left to cancel.
    private object Completed : Cancelable {
        override fun cancel(callback: Callback) =
            callback.onFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, "The operation has already completed"))
    }

    companion object {
        @Volatile private var instance: Terminal? = null

        /**
         * Context and logLevel are ignored here; the SDK uses them.
         */
        @JvmStatic
        fun initTerminal(context: Context, logLevel: LogLevel, tokenProvider: ConnectionTokenProvider, listener: TerminalListener) {
            // The phone reader never drops its connection here, so the listener is never called.
            instance = Terminal(tokenProvider)
        }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): Terminal = checkNotNull(instance) { "initTerminal must be called before getInstance" }
    }
}

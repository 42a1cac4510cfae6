/*
 * Supplies Stripe Terminal connection tokens from the backend. Each fetchConnectionToken call
 * launches a coroutine on the IO dispatcher, which requests a token from PaymentApi and hands
 * either its secret or a ConnectionTokenException to the callback.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackendConnectionTokenProvider(
    private val service: PaymentApi,
) : ConnectionTokenProvider {
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        scope.launch {
            fetchConnectionTokenRoutine(callback)
        }
    }

    private suspend fun fetchConnectionTokenRoutine(callback: ConnectionTokenCallback) {
        try {
            val response = service.createConnectionToken()
            callback.onSuccess(response.secret)
        } catch (t: Throwable) {
            callback.onFailure(ConnectionTokenException(t.message ?: "Connection token request failed", t))
        }
    }
}

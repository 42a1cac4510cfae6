package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException

// Fetches a connection token from the backend and hands it to the Terminal SDK callback
internal suspend fun fetchConnectionTokenInto(
    backendService: PaymentApi,
    callback: ConnectionTokenCallback,
) {
    // Any exception from the backend call is wrapped in ConnectionTokenException and passed to
    // onFailure, so the SDK gets an answer instead of a crash.
    try {
        val response = backendService.createConnectionToken()
        callback.onSuccess(response.secret)
    } catch (e: Exception) {
        callback.onFailure(
            ConnectionTokenException("Failed to fetch connection token", e)
        )
    }
}

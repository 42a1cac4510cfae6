// Stand-in for the Stripe Terminal SDK (3.x names), which is not served by Maven Central.
package com.stripe.stripeterminal.external.models

sealed class ConnectionConfiguration {
    class LocalMobileConnectionConfiguration(val locationId: String) : ConnectionConfiguration()
}

sealed class DiscoveryConfiguration {
    class LocalMobileDiscoveryConfiguration(val isSimulated: Boolean = false) : DiscoveryConfiguration()
}

enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }

class ConnectionTokenException(message: String, cause: Throwable? = null) : Exception(message, cause)

class TerminalException(val errorCode: TerminalErrorCode, val errorMessage: String, cause: Throwable? = null) :
    Exception(errorMessage, cause) {
    enum class TerminalErrorCode { CANCEL_FAILED, CONNECTION_TOKEN_PROVIDER_ERROR, INVALID_REQUIRED_PARAMETER, NOT_CONNECTED_TO_READER, STRIPE_API_ERROR }
}

class Location(val id: String?)

class Reader(val serialNumber: String?, val isSimulated: Boolean, val location: Location? = null)

/**
 * Holds three statuses, where the SDK also has REQUIRES_CAPTURE, CANCELED and others; toModel
 * throws on any other status.
 */
enum class PaymentIntentStatus { REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, SUCCEEDED }

class PaymentIntent(val id: String?, val amount: Long, val currency: String?, val status: PaymentIntentStatus?)

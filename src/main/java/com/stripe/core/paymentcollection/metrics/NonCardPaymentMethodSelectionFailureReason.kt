/*
 * Failure reasons of the selection close log, tagged by name.
 */
package com.stripe.core.paymentcollection.metrics

internal enum class NonCardPaymentMethodSelectionFailureReason {
    UNKNOWN, MERCHANT_CANCELLED, HARDWARE_CANCELLED, CUSTOMER_CANCELLED
}

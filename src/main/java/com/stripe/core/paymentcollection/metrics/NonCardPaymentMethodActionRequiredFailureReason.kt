/*
 * Failure reasons of the action-required close log, tagged by name.
 */
package com.stripe.core.paymentcollection.metrics

internal enum class NonCardPaymentMethodActionRequiredFailureReason {
    TIMEOUT, UNKNOWN, MERCHANT_CANCELLED, HARDWARE_CANCELLED, CUSTOMER_CANCELLED
}

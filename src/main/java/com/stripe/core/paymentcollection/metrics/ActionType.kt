package com.stripe.core.paymentcollection.metrics

/**
 * How the non-card payment method was chosen.
 */
internal enum class ActionType { AUTOMATIC, CUSTOMER_INPUT }

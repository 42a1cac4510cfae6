// Stand-in for the Stripe Terminal SDK's CancelReason (not served): who cancelled a payment collection.
package com.stripe.core.paymentcollection

enum class CancelReason { MERCHANT_CANCELLED, HARDWARE_CANCELLED, CUSTOMER_CANCELLED }

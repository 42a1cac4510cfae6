// Stand-in for the Stripe Terminal SDK's PaymentCollectionState (not served): the states the metrics code reads.
package com.stripe.core.paymentcollection

enum class PaymentCollectionState { NON_CARD_PAYMENT_METHOD_CONFIRMATION, FINISHED, CANCEL }

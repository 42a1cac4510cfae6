package com.aldarix.ovl11.clubpayment

/**
 * The body of POST /pos/create_intent: the amount, the cart label as item, the cashier's token as
 * kassierer and the device id.
 */
data class PaymentIntentRequest(
    val amount_cents: Int,
    val currency: String = "eur",
    val item: String,
    val kassierer: String,
    val device: String
)

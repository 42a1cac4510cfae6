/*
 * Serializable response type with a single required field, client_secret.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentIntentResponse(val client_secret: String)

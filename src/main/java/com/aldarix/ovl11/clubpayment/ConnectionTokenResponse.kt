/*
 * Serializable holder for a single connection token secret string.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionTokenResponse(val secret: String)

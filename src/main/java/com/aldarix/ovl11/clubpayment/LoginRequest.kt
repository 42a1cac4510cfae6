/*
 * Serializable login credentials; device_id may be omitted and then defaults to null.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String,
    val password: String,
    val device_id: String? = null
)

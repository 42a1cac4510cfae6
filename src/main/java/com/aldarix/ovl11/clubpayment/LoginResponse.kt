/*
 * Holds a login reply, mapping snake_case JSON keys for both kotlinx.serialization and Moshi;
 * devicePending defaults to false when absent.
 */
package com.aldarix.ovl11.clubpayment

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String,
    @SerialName("display_name")
    @Json(name = "display_name")
    val displayName: String,
    @SerialName("device_pending")
    @Json(name = "device_pending")
    val devicePending: Boolean = false,
)

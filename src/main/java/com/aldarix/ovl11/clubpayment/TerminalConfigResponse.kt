/*
 * Terminal config body whose location_id, mapped for Moshi and kotlinx.serialization, defaults to
 * null.
 */
package com.aldarix.ovl11.clubpayment

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminalConfigResponse(
    @Json(name = "location_id") @SerialName("location_id") val locationId: String? = null
) {
    companion object
}

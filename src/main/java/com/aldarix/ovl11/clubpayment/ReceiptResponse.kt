/*
 * Receipt body with one required URL, read from receipt_url by both Moshi and
 * kotlinx.serialization.
 */
package com.aldarix.ovl11.clubpayment

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptResponse(
    @Json(name = "receipt_url") @SerialName("receipt_url") val receiptUrl: String
) {
    companion object
}

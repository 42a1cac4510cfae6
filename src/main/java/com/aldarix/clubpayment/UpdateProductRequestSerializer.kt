package com.aldarix.clubpayment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a request may carry any subset of them.
 */
@Serializable
data class UpdateProductRequest(
    val name: String? = null,
    val price_cents: Int? = null,
    val active: Boolean? = null
)

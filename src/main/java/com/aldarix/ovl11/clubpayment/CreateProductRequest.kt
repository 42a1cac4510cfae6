/*
 * Serializable product data; the price is whole cents and active defaults to true.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.Serializable

@Serializable
data class CreateProductRequest(
    val name: String,
    val price_cents: Int,
    val active: Boolean = true
)

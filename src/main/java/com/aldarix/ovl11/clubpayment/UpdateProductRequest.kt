/*
 * Product update body whose fields are all nullable and default to null.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.Serializable

/**
 * With no SerialName, price_cents is serialized under that exact name.
 */
@Serializable
data class UpdateProductRequest(
    val name: String? = null,
    val price_cents: Int? = null,
    val active: Boolean? = null
) {
    companion object
}

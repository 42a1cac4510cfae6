/*
 * One product with an id, a name, a price in cents and an active flag.
 */
package com.aldarix.ovl11.clubpayment

data class ProductDto(
    val id: Int,
    val name: String,
    val price_cents: Int,
    val active: Boolean
)

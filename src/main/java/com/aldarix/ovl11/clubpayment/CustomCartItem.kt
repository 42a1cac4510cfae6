/*
 * Holds one cart entry's id, description and amount in cents, with data-class equality and copy.
 */
package com.aldarix.ovl11.clubpayment

data class CustomCartItem(
    val id: Int,
    val description: String,
    val amountCents: Int
)

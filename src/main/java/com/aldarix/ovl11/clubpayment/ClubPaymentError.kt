/*
 * Failed PaymentResult carrying only a message; toString labels it Error.
 */
package com.aldarix.ovl11.clubpayment

data class ClubPaymentError(val message: String) : PaymentResult() {
    override fun toString(): String = "Error(message=$message)"
}

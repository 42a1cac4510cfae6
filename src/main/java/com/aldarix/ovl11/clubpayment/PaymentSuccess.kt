/*
 * Successful PaymentResult holding the amount in cents, the intent id and two nullable receipt
 * fields.
 */
package com.aldarix.ovl11.clubpayment

data class PaymentSuccess(
    val amountCents: Int,
    val intentId: String,
    val receiptUrl: String?,
    val receiptError: String?
) : PaymentResult() {
    /**
     * Prints as Success rather than the class name.
     */
    override fun toString(): String =
        "Success(amountCents=$amountCents, intentId=$intentId, receiptUrl=$receiptUrl, receiptError=$receiptError)"
}

/*
 * Adds a custom amount to the cart from two text fields, then clears both fields.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.MutableState

internal class AddCustomAmountAction(
    private val onAddCustomAmount: Function2<String, Int, Unit>,
    private val amountTextState: MutableState<String>,
    private val descriptionState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val amount = parseAmount(amountTextState.value)
        // Unparsable text exits here: no callback, and both fields keep their text.
        if (amount == null) {
            return
        }
        onAddCustomAmount(descriptionState.value, amount)
        descriptionState.value = ""
        amountTextState.value = ""
    }
}

/*
 * Text-field change handler that copies each new amount text straight into the shared state,
 * without parsing it.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.MutableState

internal class AmountChangeHandler(
    private val amountTextState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        amountTextState.value = it
    }
}

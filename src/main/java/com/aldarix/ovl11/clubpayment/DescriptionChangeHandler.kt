/*
 * Text-field change handler that stores each new description text, as typed, in the shared state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.MutableState

internal class DescriptionChangeHandler(
    private val descriptionState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        descriptionState.value = it
    }
}

/*
 * Builds the free-amount card inside a restart group. The description and amount text live in
 * remembered states, and the amount is re-parsed on each composition. CustomAmountCardContent gets
 * the states, the parsed value and the enable flag, and CustomAmountCardUpdate is registered to
 * rerun the card.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The free-amount card; its add button is on for a description and an amount above zero. */
@Suppress("UNCHECKED_CAST")
internal fun CustomAmountCard(onAddCustomAmount: (String, Int) -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-593470911)
    c.composeBody {
        val description = remember { mutableStateOf("") }
        val amountText = remember { mutableStateOf("") }
        val amount = parseAmount(amountText.value)
        // A null or non-positive result from parseAmount, or a blank description, keeps adding
        // off.
        val canAdd = description.value.isNotBlank() && amount != null && amount > 0
        Card(Modifier.fillMaxWidth(), content = CustomAmountCardContent(description, onAddCustomAmount, canAdd, amountText, amount)
            as @Composable ColumnScope.() -> Unit)
    }
    c.endRestartGroup()?.updateScope(CustomAmountCardUpdate(onAddCustomAmount, changed))
}

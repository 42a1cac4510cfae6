package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Re-runs CustomAmountCard with the captured flags, lowest bit forced on: 4 becomes 5.
 */
internal class CustomAmountCard2(private val onAddCustomAmount: (String, Int) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        CustomAmountCard(onAddCustomAmount, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

/** The free-amount card; its add button is on for a description and an amount above zero. */
@Suppress("UNCHECKED_CAST")
internal fun CustomAmountCard(onAddCustomAmount: (String, Int) -> Unit, composer: h?, changed: Int) {
    val c = composer!!.startRestartGroup(-593470911)
    c.composeBody {
        val description = remember { mutableStateOf("") }
        val amountText = remember { mutableStateOf("") }
        val amount = parseAmount(amountText.value)
        val canAdd = description.value.isNotBlank() && amount != null && amount > 0
        Card(Modifier.fillMaxWidth(), content = CustomAmountCard1(description, onAddCustomAmount, canAdd, amountText, amount)
            as @Composable ColumnScope.() -> Unit)
    }
    c.endRestartGroup()?.updateScope(CustomAmountCard2(onAddCustomAmount, changed))
}

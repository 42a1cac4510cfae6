package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * Re-runs CustomCartItemRow for the same item, with the lowest flag bit forced on.
 */
internal class CustomCartItemRow2(private val item: CustomCartItem, private val onRemoveCustomAmount: (CustomCartItem) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        CustomCartItemRow(item, onRemoveCustomAmount, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

/** A free amount in the cart: description, amount and its remove button. */
@Suppress("UNCHECKED_CAST")
internal fun CustomCartItemRow(item: CustomCartItem, onRemoveCustomAmount: (CustomCartItem) -> Unit, composer: h?, changed: Int) {
    val c = composer!!.startRestartGroup(1372518723)
    c.composeBody {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(item.description, Modifier.weight(1f), fontWeight = FontWeight.Medium)
            Text(formatCents(item.amountCents))
            IconButton(CustomCartItemRemoveAction(onRemoveCustomAmount, item), content = CustomCartItemRemoveLabel(item) as @Composable () -> Unit)
        }
    }
    c.endRestartGroup()?.updateScope(CustomCartItemRow2(item, onRemoveCustomAmount, changed))
}

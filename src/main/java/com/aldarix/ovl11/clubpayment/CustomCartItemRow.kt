/*
 * Draws one free-amount cart line in a restart group: the description takes the remaining width,
 * followed by the formatted amount and an icon button. The click goes through
 * CustomCartItemRemoveAction with the callback and the item, and the icon's description names the
 * item.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A free amount in the cart: description, amount and its remove button. */
@Suppress("UNCHECKED_CAST")
internal fun CustomCartItemRow(item: CustomCartItem, onRemoveCustomAmount: (CustomCartItem) -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(1372518723)
    c.composeBody {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(item.description, Modifier.weight(1f), fontWeight = FontWeight.Medium)
            Text(formatCents(item.amountCents))
            IconButton(CustomCartItemRemoveAction(onRemoveCustomAmount, item), content = CustomCartItemRemoveIcon(item) as @Composable () -> Unit)
        }
    }
    // With a null scope from endRestartGroup, no update is registered, so nothing can recompose
    // this row on its own.
    c.endRestartGroup()?.updateScope(CustomCartItemRowUpdate(item, onRemoveCustomAmount, changed))
}

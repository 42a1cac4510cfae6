/*
 * Lays out one product line of the cart and re-enters it on restart. CartItemRow draws the name
 * and line amount in a column that takes the spare width, followed by the remove button, the
 * quantity and the add button. Each button's click handler and icon are small objects bound to
 * this product. CartItemRowUpdate stores the arguments so the runtime can call CartItemRow again
 * with them.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

private class CartItemRowUpdate(
    private val product: ProductDto,
    private val quantity: Int,
    private val onAddProduct: (ProductDto) -> Unit,
    private val onRemoveProduct: (ProductDto) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        CartItemRow(
            product,
            quantity,
            onAddProduct,
            onRemoveProduct,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

/** A product in the cart: name and line amount, then remove, quantity and add. */
@Suppress("UNCHECKED_CAST")
internal fun CartItemRow(product: ProductDto, quantity: Int, onAddProduct: (ProductDto) -> Unit, onRemoveProduct: (ProductDto) -> Unit,
    `$composer`: Composer?, `$changed`: Int) {
    val c = `$composer`!!.startRestartGroup(-290853416)
    c.composeBody {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width left after the two buttons and the
            // quantity box.
            Column(Modifier.weight(1f)) {
                Text(product.name, fontWeight = FontWeight.Medium)
                // The line amount is unit price times quantity in cents. For example, price_cents
                // 250 and quantity 3 give formatCents(750).
                Text(formatCents(product.price_cents * quantity), color = mutedColor, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(RemoveProductAction(onRemoveProduct, product), content = RemoveIconContent(product) as @Composable () -> Unit)
            // The quantity object is called directly with the current composer and changed flags
            // 0, instead of being passed as content.
            CartItemQuantityText(quantity)(currentComposer, 0)
            IconButton(AddProductAction(onAddProduct, product), content = AddIconContent(product) as @Composable () -> Unit)
        }
    }
    c.endRestartGroup()?.updateScope(CartItemRowUpdate(product, quantity, onAddProduct, onRemoveProduct, `$changed`))
}

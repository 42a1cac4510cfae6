/*
 * Defines the cart card entry point and the object that lets the runtime redraw it on its own.
 * CartCard opens a restart group and emits a full-width Card whose body is CartCardContent. When
 * the group can restart, CartCard registers a CartCardUpdate that holds every argument. On
 * restart, that object calls CartCard again with the same values and its saved flags with bit 0
 * set, passed through updateChangedFlags.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier

private class CartCardUpdate(
    private val products: List<ProductDto>,
    private val selectedItems: Map<Int, Int>,
    private val customItems: List<CustomCartItem>,
    private val totalAmountCents: Int,
    private val onAddProduct: (ProductDto) -> Unit,
    private val onRemoveProduct: (ProductDto) -> Unit,
    private val onRemoveCustomAmount: (CustomCartItem) -> Unit,
    private val onClearCart: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Arguments go back in CartCard's own parameter order, which differs from the order of
        // CartCardContent's constructor.
        CartCard(
            products,
            selectedItems,
            customItems,
            totalAmountCents,
            onAddProduct,
            onRemoveProduct,
            onRemoveCustomAmount,
            onClearCart,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

/** The cart card: CartCardContent's header, rows and clear button. */
@Suppress("UNCHECKED_CAST")
internal fun CartCard(products: List<ProductDto>, selectedItems: Map<Int, Int>, customItems: List<CustomCartItem>, totalAmountCents: Int,
    onAddProduct: (ProductDto) -> Unit, onRemoveProduct: (ProductDto) -> Unit, onRemoveCustomAmount: (CustomCartItem) -> Unit,
    onClearCart: () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(433573254)
    c.composeBody {
        // The cast lets the CartCardContent object serve as the Card's column-scoped composable
        // content.
        Card(Modifier.fillMaxWidth(), content = CartCardContent(totalAmountCents, selectedItems, customItems, products, onClearCart,
            onAddProduct, onRemoveProduct, onRemoveCustomAmount) as @Composable ColumnScope.() -> Unit)
    }
    // endRestartGroup returns null when there is nothing to restart, and then no update object is
    // registered.
    c.endRestartGroup()?.updateScope(CartCardUpdate(products, selectedItems, customItems, totalAmountCents, onAddProduct, onRemoveProduct,
        onRemoveCustomAmount, onClearCart, changed))
}

/** The cart's title row: SectionHeader with the total as its meta. */
internal fun CartHeader(icon: Int, title: String, amountText: String?, `$composer`: Composer?, `$changed`: Int, `$default`: Int) =
    SectionHeader(icon, title, amountText, `$composer`, `$changed`, `$default`)

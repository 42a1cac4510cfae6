package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes CartCard with the captured arguments when this scope recomposes. The incoming changed
 * value is ignored; the stored flags get their lowest bit set and pass through updateChangedFlags.
 */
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
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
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

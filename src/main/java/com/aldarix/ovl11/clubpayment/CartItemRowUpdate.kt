package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes CartItemRow with the captured row arguments. The stored flags get their lowest bit
 * set before reuse.
 */
private class CartItemRowUpdate(
    private val product: ProductDto,
    private val quantity: Int,
    private val onAddProduct: (ProductDto) -> Unit,
    private val onRemoveProduct: (ProductDto) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    @Composable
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

/*
 * Click handler that passes its stored product to the remove callback.
 */
package com.aldarix.ovl11.clubpayment

internal class RemoveProductAction(
    private val onRemoveProduct: (ProductDto) -> Unit,
    private val product: ProductDto,
) : Function0<Unit> {
    override fun invoke() {
        onRemoveProduct(product)
    }
}

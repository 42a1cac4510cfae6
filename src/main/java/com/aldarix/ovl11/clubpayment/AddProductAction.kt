/*
 * Click handler that passes its stored product to the add callback.
 */
package com.aldarix.ovl11.clubpayment

internal class AddProductAction(
    private val onAddProduct: (ProductDto) -> Unit,
    private val product: ProductDto,
) : Function0<Unit> {
    override fun invoke() {
        onAddProduct(product)
    }
}

/*
 * Passes a product chosen in the product section to incrementQuantity, as ProductAdded does.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class ProductSelected(
    private val viewModel: PaymentViewModel
) : (ProductDto) -> Unit {
    override fun invoke(product: ProductDto) {
        viewModel.incrementQuantity(product)
    }
}

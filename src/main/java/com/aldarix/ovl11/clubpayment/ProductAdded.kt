/*
 * Forwards a product from the cart card to the view model's incrementQuantity.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class ProductAdded(
    private val viewModel: PaymentViewModel
) : (ProductDto) -> Unit {
    override fun invoke(product: ProductDto) {
        viewModel.incrementQuantity(product)
    }
}

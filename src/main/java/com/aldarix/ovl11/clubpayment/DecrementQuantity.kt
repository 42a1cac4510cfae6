/*
 * Lowers a product's cart quantity by one and removes the entry once it would reach zero.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class DecrementQuantity(
    private val viewModel: PaymentViewModel
) : (ProductDto) -> Unit {
    override fun invoke(product: ProductDto) {
        val quantitiesFlow = viewModel.quantities
        val map = quantitiesFlow.value.toMutableMap()
        val count = map.getOrDefault(product.id, 0)
        // A count of 1, or a product that is not in the map (default 0), removes the key, so no
        // zero or negative count is ever stored.
        if (count <= 1) {
            map.remove(product.id)
        } else if (count > 1) {
            map[product.id] = count - 1
        }
        quantitiesFlow.value = map
    }
}

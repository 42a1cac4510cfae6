/*
 * Removes a custom item from the cart by id. Every item with that id is dropped, and the rest keep
 * their order.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class RemoveCartItem(
    private val viewModel: PaymentViewModel
) : (CustomCartItem) -> Unit {
    override fun invoke(item: CustomCartItem) {
        val items = viewModel.customItems
        items.value = items.value.filter { it.id != item.id }
    }
}

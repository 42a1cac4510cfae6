/*
 * Empties the cart by setting both product quantities and custom items to empty.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class ClearCart(
    private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        val model = viewModel
        model.quantities.value = emptyMap()
        model.customItems.value = emptyList()
    }
}

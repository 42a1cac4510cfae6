/*
 * Adds a free-amount item to the view model's custom item list, taking its id from
 * nextCustomItemId, which is then advanced so the next item gets a new id.
 */
package com.aldarix.ovl11.clubpayment

@Suppress("UnknownNullness")
internal class AddCartItem(
    private val viewModel: PaymentViewModel
) : (String, Int) -> Unit {
    override fun invoke(description: String, amountCents: Int) {
        val model = viewModel
        val trimmed = description.trim()
        // Blank descriptions and amounts of zero or less add nothing; for example ("  ", 500) and
        // ("Tea", 0) are both dropped.
        if (!trimmed.isBlank() && amountCents > 0) {
            val item = CustomCartItem(model.nextCustomItemId++, trimmed, amountCents)
            val items = model.customItems
            items.value = items.value + item
        }
    }
}

package com.aldarix.ovl11.clubpayment

import kotlin.Function0
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Removes exactly the item captured when this row was built.
 */
internal class CustomCartItemRemoveAction(private val onRemoveCustomAmount: (CartItem) -> Unit, private val item: CartItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onRemoveCustomAmount(this.item)
    }
}

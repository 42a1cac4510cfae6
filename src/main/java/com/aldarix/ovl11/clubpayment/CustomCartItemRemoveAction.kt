/*
 * Binds one custom cart item to a removal callback, giving a no-argument function that hands that
 * item to the callback each time it is invoked.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function0
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CustomCartItemRemoveAction(private val onRemoveCustomAmount: (CustomCartItem) -> Unit, private val item: CustomCartItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onRemoveCustomAmount(this.item)
    }
}

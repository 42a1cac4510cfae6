package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h

/**
 * Re-runs CustomCartItemRow for the same item, with the lowest flag bit forced on.
 */
internal class CustomCartItemRow2(private val item: CustomCartItem, private val onRemoveCustomAmount: (CustomCartItem) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        CustomCartItemRow(item, onRemoveCustomAmount, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

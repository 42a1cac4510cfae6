/*
 * Re-runs CustomCartItemRow for the item and remove callback captured at construction. The saved
 * changed flags get their lowest bit set and go through updateChangedFlags; the flags given to
 * invoke are not used.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CustomCartItemRowUpdate(private val item: CustomCartItem, private val onRemoveCustomAmount: (CustomCartItem) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        CustomCartItemRow(item, onRemoveCustomAmount, composer, updateChangedFlags(changed or 1))
    }
}

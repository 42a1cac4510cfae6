/*
 * Holds the card's callback and the flags from its first call so that the restart scope can
 * recompose CustomAmountCard. The flags handed to invoke are ignored, and its composer is passed
 * straight through.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs CustomAmountCard with the captured flags, lowest bit forced on: 4 becomes 5.
 */
internal class CustomAmountCardUpdate(private val onAddCustomAmount: (String, Int) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        CustomAmountCard(onAddCustomAmount, composer, updateChangedFlags(changed or 1))
    }
}

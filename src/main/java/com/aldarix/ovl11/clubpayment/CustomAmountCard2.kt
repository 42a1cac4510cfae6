package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h

/**
 * Re-runs CustomAmountCard with the captured flags, lowest bit forced on: 4 becomes 5.
 */
internal class CustomAmountCard2(private val onAddCustomAmount: (String, Int) -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        CustomAmountCard(onAddCustomAmount, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

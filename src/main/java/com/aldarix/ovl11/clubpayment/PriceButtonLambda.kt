package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class PriceButtonLambda(
    private val outlinedButtonScope: androidx.compose.foundation.layout.E_2,
    private val label: String,
    private val amountCents: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.h?, Int) -> Unit {
    /**
     * Calls PriceButton again with the captured arguments, with bit 0 of changed set, e.g. 6
     * becomes 7; changedFlags is not used.
     */
    override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
        PriceButton(
            outlinedButtonScope = outlinedButtonScope,
            label = label,
            amountCents = amountCents,
            onClick = onClick,
            composer = composer,
            changed = androidx.compose.runtime.s_2.E(changed or 1)
        )
    }
}

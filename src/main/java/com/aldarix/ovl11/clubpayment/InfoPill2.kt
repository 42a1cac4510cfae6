package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h

/**
 * Re-runs InfoPill with the same icon and text, lowest flag bit forced on.
 */
internal class InfoPill2(private val icon: Int, private val text: String, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        InfoPill(icon, text, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

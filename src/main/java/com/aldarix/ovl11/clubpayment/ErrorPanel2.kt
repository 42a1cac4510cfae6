package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h

/**
 * Re-runs ErrorPanel with the same message and the lowest flag bit set: 2 becomes 3.
 */
internal class ErrorPanel2(private val message: String, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        ErrorPanel(message, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

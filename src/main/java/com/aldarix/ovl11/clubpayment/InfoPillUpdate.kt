/*
 * Re-runs InfoPill with its captured icon and text; the incoming flags are ignored, and the stored
 * changed value with bit 0 set goes through updateChangedFlags instead.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class InfoPillUpdate(private val icon: Int, private val text: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        InfoPill(icon, text, composer, updateChangedFlags(changed or 1))
    }
}

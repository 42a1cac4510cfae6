/*
 * Re-runs ErrorPanel with the captured message, passing the saved changed flags with their lowest
 * bit set through updateChangedFlags; invoke's own flags are not used.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ErrorPanelUpdate(private val message: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        ErrorPanel(message, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Shows the fixed label text "Betrag" from a content lambda that takes only a composer and change
 * flags, returning early after L() when the flags and z() allow it.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object AmountLabel : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        // The early return needs (changed and 0x0b) == 2 and z() to hold.
        if ((changed and 0x0000000b) == 0x00000002) {
            // The cast needs a non-null ComposerImpl; any other composer throws here.
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Text("Betrag", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

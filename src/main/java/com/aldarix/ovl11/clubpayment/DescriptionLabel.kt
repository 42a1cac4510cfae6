/*
 * Draws the fixed text "Kurzbeschreibung" and holds no state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object DescriptionLabel : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        // When the flags masked with 0x0b equal 0x02 and z() returns true, it calls L() and
        // returns without drawing.
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Text("Kurzbeschreibung", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

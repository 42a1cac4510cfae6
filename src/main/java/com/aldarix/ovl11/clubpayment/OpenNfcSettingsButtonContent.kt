/*
 * Button row content showing the text "NFC-Einstellungen öffnen"; the RowScope goes unused.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object OpenNfcSettingsButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so only values such as 16 reach z(); a true result calls L()
        // and returns without drawing.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Text("NFC-Einstellungen \u00f6ffnen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

/*
 * Dialog title slot that shows "Update verfuegbar" in FontWeight.SemiBold. The body is skipped
 * only when changed under mask 0x0b equals 2 and z() is true.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.font.FontWeight

internal object UpdateDialogTitle : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        // Mask 0x0b keeps bits 0, 1 and 3, so 2 or 6 passes and 3 fails.
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        val fontWeight = FontWeight.W200
        // FontWeight.SemiBold is passed sixth, so the flags become 196614 (6 + 0x30000) and 131038 (131070 minus
        // 32, clearing bit 5).
        Text("Update verfuegbar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 196614, 0, 131038)
    }
}

/*
 * Fills a Row-scoped button slot with the single text "Spaeter"; the RowScope is unused and the
 * object holds no state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object DismissButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // Flags masked with 0x51 equal to 0x10, plus a true z(), lead to L() and an early return.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Text("Spaeter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

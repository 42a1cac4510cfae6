/*
 * Fills a Row-scoped slot with the single text "Schliessen"; the RowScope is not used and the
 * object holds no state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CloseButtonLabel : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // When the flags masked with 0x51 equal 0x10 and z() returns true, L() runs and the method
        // returns early.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Text("Schliessen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

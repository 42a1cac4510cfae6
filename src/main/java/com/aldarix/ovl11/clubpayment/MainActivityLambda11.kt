package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.U_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import kotlin.jvm.internal.Lambda
import res.ResourcePainters

internal object MainActivityLambda11 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // With mask 0x51, only a value whose bits 0, 4 and 6 read 0, 1 and 0 can reach the early
        // return.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165354), null, G_2.e(
                k_2.b, 18
            ), 0L, currentComposer, 440, 8
        )
        // Uses 8 where MainActivityLambda10 uses 6, so these two rows are not spaced alike.
        t_2.b(currentComposer, G_2.h(8 as Int))
        U_2.b("Warenkorb leeren", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

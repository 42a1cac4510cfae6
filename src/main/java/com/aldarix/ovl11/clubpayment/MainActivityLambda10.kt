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

internal object MainActivityLambda10 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // 0x51 is 0b1010001; equality with 0x10 needs bit 4 set and bits 0 and 6 clear, otherwise
        // the body always runs.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // Flag 8 leaves bit 2 clear because the third argument is supplied; MainActivityLambda2
        // passes null there and uses 12.
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165339), null, G_2.e(
                k_2.b, 18
            ), 0L, currentComposer, 440, 8
        )
        t_2.b(currentComposer, G_2.h(6 as Int))
        U_2.b("Hinzufuegen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

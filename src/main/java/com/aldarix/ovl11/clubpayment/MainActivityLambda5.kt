package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.U_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.ui.text.font.l_2
import kotlin.jvm.internal.Lambda
import res.ResourcePainters

internal object MainActivityLambda5 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // With mask 0x51, the early return needs bit 4 set and bits 0 and 6 clear.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165374), null, G_2.e(
                k_2.b, 22
            ), 0L, currentComposer, 440, 8
        )
        // A value of 8 here matches MainActivityLambda11.
        t_2.b(currentComposer, G_2.h(8 as Int))
        // l_2.f in sixth position gives 196614 = 6 + 0x30000 and clears bit 5 in 131038 = 131070 -
        // 32.
        U_2.b("Bezahlen", null, 0L, 0L, null, l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 196614, 0, 131038)
    }
}

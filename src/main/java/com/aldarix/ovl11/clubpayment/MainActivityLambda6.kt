package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.U_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.o_2
import androidx.compose.ui.k_2
import kotlin.jvm.internal.Lambda
import res.ResourcePainters

internal object MainActivityLambda6 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // One contentColor feeds both the icon and the text, so changing it here changes both.
        val contentColor = o_2.c
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165365), null, G_2.e(
                k_2.b, 18
            ), contentColor, currentComposer, 3512, 0
        )
        t_2.b(currentComposer, G_2.h(6 as Int))
        // 131066 is 131070 minus 4, clearing bit 2 for the explicit contentColor in third
        // position.
        U_2.b("Abmelden", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 390, 0, 131066)
    }
}

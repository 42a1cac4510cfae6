package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.G_2
import androidx.compose.material3.L_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.o_2
import androidx.compose.ui.k_2
import kotlin.jvm.internal.Lambda
import shape.Shapes

internal object MainActivityLambda16 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(currentComposer: Composer?, changed: Int) {
        // Under mask 0x0b, changed must equal 2 before z() can cut the body short.
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // 112 is 0x70, setting bits 4 to 6, the positions of the 0f, 0f and null arguments left at
        // their defaults.
        L_2.a(
            G_2.e(
                k_2.b, 46
            ),
            Shapes.surfaceShape,
            o_2.b(
                0.18f, scrimColor
            ),
            contentColor, 0f, 0f, null,
            ComposableLambdas.surfaceContent, currentComposer, 12586374, 112
        )
    }
}

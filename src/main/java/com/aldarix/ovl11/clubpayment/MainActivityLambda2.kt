package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import res.ResourcePainters

internal object MainActivityLambda2 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // 12 is 0b1100: bits 2 and 3 are set, the positions of the null and 0L arguments left at
        // their defaults.
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165376), null, null, 0L, currentComposer, 56, 12
        )
    }
}

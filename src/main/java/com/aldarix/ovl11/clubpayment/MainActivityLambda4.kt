package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import res.ResourcePainters

internal object MainActivityLambda4 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // 56 and 12 match MainActivityLambda2; only the id passed to ResourcePainters.load
        // differs.
        x_2.a(
            ResourcePainters.load(currentComposer, 2131165363), null, null, 0L, currentComposer, 56, 12
        )
    }
}

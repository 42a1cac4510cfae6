/*
 * Draws the ic_person icon with a null content description and no modifier; when changed masked
 * with 0x0b equals 2 and z() is true, it returns early instead.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object UserNameIcon : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Icon(
            painterResource(R.drawable.ic_person, currentComposer, 0), null, null, 0L, currentComposer, 56, 12
        )
    }
}

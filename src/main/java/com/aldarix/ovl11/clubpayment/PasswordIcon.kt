/*
 * Leading-icon slot that shows the ic_lock drawable with no content description. When changed
 * under mask 0x0b equals 2 and z() is true, only L() runs and no icon is drawn.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object PasswordIcon : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        // For example, changed 6 qualifies and 3 does not.
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // 56 and 12 match UserNameIcon; only the id passed to painterResource
        // differs.
        Icon(
            painterResource(R.drawable.ic_lock, currentComposer, 0), null, null, 0L, currentComposer, 56, 12
        )
    }
}

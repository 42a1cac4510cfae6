/*
 * Content for the logout button row: an 18 dp ic_logout icon, a 6 dp spacer and the text
 * "Abmelden", with the icon and the text both in white. The body is skipped only when the changed
 * bits under mask 0x51 equal 0x10 and the composer's z() returns true; in that case only L() is
 * called.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Spacer
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object LogoutButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so changed 0x10 or 0x30 qualifies and 0x11 does not.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // One contentColor feeds both the icon and the text, so changing it here changes both.
        val contentColor = Color.White.value.toLong()
        Icon(
            painterResource(R.drawable.ic_logout, currentComposer, 0), null, Modifier.size(18.dp), contentColor, currentComposer, 3512, 0
        )
        Spacer(Modifier.width(6.dp), currentComposer, 0)
        // 131066 is 131070 minus 4, clearing bit 2 for the explicit contentColor in third
        // position.
        Text("Abmelden", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 390, 0, 131066)
    }
}

/*
 * Row content of the pay button: a 22 dp ic_contactless icon, an 8 dp spacer and the semi-bold
 * label "Bezahlen", emitted in that order inside the caller's row.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Spacer
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object PayButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // When changed has bit 4 set and bits 0 and 6 clear, and z() returns true, L() is called
        // and none of the three children is emitted.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // 440 and 8 are the same values UpdateIconContent passes with its 24 dp icon.
        Icon(
            painterResource(R.drawable.ic_contactless, currentComposer, 0), null, Modifier.size(22.dp), 0L, currentComposer, 440, 8
        )
        // A value of 8 here matches ClearCartButtonContent.
        Spacer(Modifier.width(8.dp), currentComposer, 0)
        // FontWeight.SemiBold in sixth position gives 196614 = 6 + 0x30000 and clears bit 5 in 131038 = 131070 -
        // 32.
        Text("Bezahlen", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 196614, 0, 131038)
    }
}

/*
 * Fills a Row-scoped button slot with an 18 dp ic_add icon that has no content description, a 6 dp
 * spacer and the text "Hinzufuegen". The object holds no state, so one instance serves every use.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Spacer
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object AddButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // The skip path is taken only when the changed flags masked with 0x51 equal 0x10 and z()
        // on the composer returns true; then L() runs and nothing is drawn.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // Flag 8 leaves bit 2 clear because the third argument is supplied; UserNameIcon
        // passes null there and uses 12.
        Icon(
            painterResource(R.drawable.ic_add, currentComposer, 0), null, Modifier.size(18.dp), 0L, currentComposer, 440, 8
        )
        Spacer(Modifier.width(6.dp), currentComposer, 0)
        Text("Hinzufuegen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

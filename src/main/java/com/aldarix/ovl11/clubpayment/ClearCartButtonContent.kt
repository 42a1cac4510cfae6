/*
 * Fills a Row-scoped button slot with an 18 dp ic_delete icon without content description, an 8 dp
 * spacer and the text "Warenkorb leeren"; the object holds no state.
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

internal object ClearCartButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, currentComposer: Composer?, changed: Int) {
        // Skipping needs the changed flags masked with 0x51 to equal 0x10 and z() to return true;
        // in that case L() runs and the content is not drawn.
        if ((changed and 0x00000051) == 0x00000010) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Icon(
            painterResource(R.drawable.ic_delete, currentComposer, 0), null, Modifier.size(18.dp), 0L, currentComposer, 440, 8
        )
        // Uses 8 where AddButtonContent uses 6, so these two rows are not spaced alike.
        Spacer(Modifier.width(8.dp), currentComposer, 0)
        Text("Warenkorb leeren", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }
}

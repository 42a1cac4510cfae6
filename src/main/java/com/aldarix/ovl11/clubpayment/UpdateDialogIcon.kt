/*
 * Draws a 46 dp CircleShape Surface filled with scrimColor at 0.18 alpha, with contentColor for
 * its content and ComposableLambdas.surfaceContent as its body.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Surface

internal object UpdateDialogIcon : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(currentComposer: Composer?, changed: Int) {
        // Mask 0x0b keeps bits 0, 1 and 3, so only values like 2 (not 3 or 10) reach z(); a true
        // result ends the call through L().
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        Surface(
            Modifier.size(46.dp),
            CircleShape,
            scrimColor.copy(alpha = 0.18f),
            contentColor, 0f, 0f, null,
            ComposableLambdas.surfaceContent, currentComposer, 12586374, 112
        )
    }
}

/*
 * Draws a full-width pill: a Surface with RoundedCornerShape(50) and accentColor at 10% alpha
 * holds InfoPillContent's row. InfoLabel is the composable entry point and passes currentComposer
 * with zero flags.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** A pill-shaped, lightly tinted label: InfoPillContent's icon and one line of text. */
@Suppress("UNCHECKED_CAST")
internal fun InfoPill(icon: Int, text: String, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-1051402233)
    c.composeBody {
        Surface(Modifier.fillMaxWidth(), RoundedCornerShape(50), accentColor.copy(alpha = 0.1f),
            content = InfoPillContent(icon, text) as @Composable () -> Unit)
    }
    // InfoPillUpdate replays this call with the same icon and text when the scope recomposes.
    c.endRestartGroup()?.updateScope(InfoPillUpdate(icon, text, changed))
}

@Composable
internal fun InfoLabel(icon: Int, text: String) = InfoPill(icon, text, currentComposer, 0)

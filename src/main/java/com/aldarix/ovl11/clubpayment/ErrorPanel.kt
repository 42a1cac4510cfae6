/*
 * Runs in a restart group and wraps ErrorPanelContent in a full-width Surface with 12 dp rounded
 * corners. The message is captured both by that content and by ErrorPanelUpdate, which the restart
 * scope uses to recompose with the same text.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer

/** ErrorPanelContent's icon and message on the theme's error container colours. */
@Suppress("UNCHECKED_CAST")
internal fun ErrorPanel(message: String, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(1226358153)
    c.composeBody {
        Surface(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), MaterialTheme.colorScheme.errorContainer,
            MaterialTheme.colorScheme.onErrorContainer, content = ErrorPanelContent(message) as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(ErrorPanelUpdate(message, changed))
}

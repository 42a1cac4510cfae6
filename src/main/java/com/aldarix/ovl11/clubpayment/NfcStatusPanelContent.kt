/*
 * Lays out the body of the NFC status panel: a row pairing an accent-tinted scan icon with the
 * status message, and below it a full-width button that runs the settings callback. NfcStatusPanel
 * works out the message and passes it in with the availability, so this class only arranges the
 * parts and decides whether the button appears.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class NfcStatusPanelContent(
    private val availability: NfcAvailability,
    private val onOpenNfcSettings: () -> Unit,
    private val message: String
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) = composer.composeBody {
        // The column spaces the message row and the optional button 10 dp apart, and when the
        // button is left out only the row remains.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.scan_icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = accentColor
                )
                // Weight 1 gives the message all the width left after the 20 dp icon and the 8 dp
                // gap, so a long text wraps inside the panel instead of pushing past it.
                Text(
                    text = message,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Only offer the settings shortcut when NFC exists but is switched off
            if (availability == NfcAvailability.Disabled) {
                // OpenNfcSettingsButtonContent supplies the label, cast to the RowScope content
                // type that Button expects; a tap calls onOpenNfcSettings directly.
                Button(onClick = onOpenNfcSettings, modifier = Modifier.fillMaxWidth(), content = OpenNfcSettingsButtonContent as @Composable RowScope.() -> Unit)
            }
        }
    }

}

/*
 * Shows the NFC status panel. It picks one of three German messages from the availability and
 * draws NfcStatusPanelContent on a full-width rounded surface in the surface-variant colour. It
 * also registers NfcStatusPanelUpdate on the restart group, so Compose can run NfcStatusPanel
 * again with the same arguments.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeps the panel's arguments and its incoming changed flags, so a restart can call NfcStatusPanel
 * again without its caller.
 */
private class NfcStatusPanelUpdate(
    private val availability: NfcAvailability,
    private val onOpenNfcSettings: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 0 is set on the stored flags before updateChangedFlags: changed 6 becomes 7, and 7
        // stays 7.
        NfcStatusPanel(
            availability,
            onOpenNfcSettings,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

/** NfcStatusPanelContent with one message per availability, on a rounded panel. */
@Suppress("UNCHECKED_CAST")
internal fun NfcStatusPanel(availability: NfcAvailability, onOpenNfcSettings: () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-1994720542)
    // The availability's ordinal indexes the table in NfcAvailabilityMap, and the value found
    // there chooses the message.
    val message = when (NfcAvailabilityMap.`$SwitchMap$com$darc$ovl11$clubpayment$NfcAvailability`[availability.ordinal]) {
        // Table value 1 selects the switched-off text.
        1 -> "NFC ist ausgeschaltet. Zum Kassieren bitte NFC einschalten."
        // Table value 2 selects the no-NFC text; any other value falls through to the ready text.
        2 -> "Dieses Ger\u00e4t hat kein NFC: keine Kartenzahlung per Tap to Pay."
        else -> "NFC ist eingeschaltet. Bereit f\u00fcr kontaktlose Zahlungen."
    }
    c.composeBody {
        Surface(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), MaterialTheme.colorScheme.surfaceVariant,
            content = NfcStatusPanelContent(availability, onOpenNfcSettings, message) as @Composable () -> Unit)
    }
    // The ?. skips registering the update when endRestartGroup returns null.
    c.endRestartGroup()?.updateScope(NfcStatusPanelUpdate(availability, onOpenNfcSettings, changed))
}

package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class NfcStatusPanelUpdate(
    private val availability: NfcAvailability,
    private val onOpenNfcSettings: () -> Unit,
    private val changed: Int
) : @Composable (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Re-runs NfcStatusPanel with the captured arguments; the low bit is set on the captured
        // flags before updateChangedFlags adjusts them.
        NfcStatusPanel(
            availability,
            onOpenNfcSettings,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

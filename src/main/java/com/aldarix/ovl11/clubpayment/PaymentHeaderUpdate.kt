package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PaymentHeaderUpdate(
    private val userName: String,
    private val deviceName: String,
    private val onLogout: () -> Unit,
    private val changed: Int
) : @Composable (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Re-runs PaymentHeader with the captured user name, device name and logout action; the
        // low bit is set on the captured flags before updateChangedFlags adjusts them.
        PaymentHeader(
            userName,
            deviceName,
            onLogout,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

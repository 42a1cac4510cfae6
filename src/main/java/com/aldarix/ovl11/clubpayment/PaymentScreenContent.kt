package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2

/**
 * Calls PaymentScreen again with the captured arguments. force is ignored, and changed goes
 * through s_2.E with its lowest bit set.
 */
@Suppress("UnknownNullness")
internal class PaymentScreenContent(
    private val viewModel: PaymentViewModel,
    private val userName: String,
    private val deviceName: String,
    private val nfcAvailability: NfcAvailability,
    private val onOpenNfcSettings: () -> Unit,
    private val onLogout: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        PaymentScreen(
            viewModel,
            userName,
            deviceName,
            nfcAvailability,
            onOpenNfcSettings,
            onLogout,
            composer,
            s_2.E(changed or 1)
        )
    }
}

package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

internal class AppContentRecomposer(
    private val viewModel: PaymentViewModel,
    private val authViewModel: AuthViewModel,
    private val nfcAvailabilityState: StateFlow<NfcAvailability>,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Reruns appContent with the captured arguments; "or 1" sets the low bit of the captured
        // flags.
        appContent(viewModel, authViewModel, nfcAvailabilityState, p1, updateChangedFlags(changed or 1))
    }
}

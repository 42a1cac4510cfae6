package com.aldarix.ovl11.clubpayment

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Both states are read on every invocation, so a change switches the screen.
 */
internal class AppContentBody(
    private val authViewModel: AuthViewModel,
    private val deviceName: String,
    private val viewModel: PaymentViewModel,
    private val authStateDelegate: State<AuthData?>,
    private val nfcAvailabilityDelegate: State<NfcAvailability>,
    private val context: Context
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        val authState = authStateDelegate.value
        // A null auth state means no one is logged in, so the login screen shows.
        if (authState == null) {
            loginScreen(
                authViewModel = authViewModel,
                deviceName = deviceName,
                nfcAvailability = nfcAvailabilityDelegate.value,
                onOpenNfcSettings = AppContentOpenNfcSettings(context),
            )
        } else {
            paymentScreen(
                viewModel = viewModel,
                operatorName = authStateDelegate.value?.userName ?: "",
                deviceName = deviceName,
                nfcAvailability = nfcAvailabilityDelegate.value,
                onRetryNfc = AppContentRetryNfc(context),
                onLogout = AppContentLogout(authViewModel),
            )
        }
    }
}

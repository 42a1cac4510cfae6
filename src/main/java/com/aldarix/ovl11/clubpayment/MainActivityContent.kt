package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

// Shells for MainActivity's content until the screens are written: the theme shows its content,
// the screen nothing yet.
@Composable
internal fun AppTheme(content: @Composable () -> Unit) = content()

@Composable
internal fun PaymentScreen(viewModel: PaymentViewModel, authViewModel: AuthViewModel, nfcState: StateFlow<NfcAvailability>) {
}

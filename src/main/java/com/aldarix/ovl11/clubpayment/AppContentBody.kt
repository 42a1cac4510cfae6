/*
 * Chooses between the login screen and the payment screen from the current auth data, and lays out
 * the login screen itself. AppContentBody is handed State objects rather than plain values, so it
 * reads auth data and NFC availability when its own body runs, and null auth data means logged
 * out. loginScreen keeps the typed user name, password and remember flag in remembered state,
 * prefills them from the stored credentials through a LaunchedEffect, and passes them with the
 * auth view model's state to the login card.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content for the Surface in appContent; the context is only used to build the NFC settings
 * callbacks, and the auth view model also backs logout.
 */
internal class AppContentBody(
    private val authViewModel: AuthViewModel,
    private val deviceName: String,
    private val viewModel: PaymentViewModel,
    private val authStateDelegate: State<AuthData?>,
    private val nfcAvailabilityDelegate: State<NfcAvailability>,
    private val context: Context
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) = composer.composeBody {
        val authState = authStateDelegate.value
        // Null auth data shows the login screen; any non-null value, whatever its fields, shows
        // the payment screen.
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

/** Header, login card (prefilled from the remembered credentials), NFC panel and footer. */
@Composable
internal fun loginScreen(authViewModel: AuthViewModel, deviceName: String, nfcAvailability: NfcAvailability, onOpenNfcSettings: () -> Unit) {
    val userName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val rememberCredentials = remember { mutableStateOf(false) }
    val remembered = authViewModel.authStore.rememberedCredentials.collectAsState(null)
    // Keyed on the remembered credentials, so the prefill restarts each time the store emits a
    // different value, including the first non-null one after the initial null.
    LaunchedEffect(remembered.value, LoginScreenCredentialsPrefill(remembered, userName, password, rememberCredentials))
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        brandHeader("Club Kasse", "Kartenzahlung mit Tap to Pay", "Version 1.0.15", currentComposer, 0)
        Card(Modifier.fillMaxWidth(), content = LoginCardContent(deviceName, userName, password, rememberCredentials,
            authViewModel.state.collectAsState(), authViewModel))
        NfcStatusPanel(nfcAvailability, onOpenNfcSettings, currentComposer, 0)
        CopyrightFooter(Modifier, currentComposer, 0, 0)
    }
}

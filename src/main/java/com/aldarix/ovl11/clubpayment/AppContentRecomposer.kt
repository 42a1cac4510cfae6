/*
 * Builds the app's top-level content: a full-size Surface holding AppContentBody, plus the update
 * dialog while the update status is UpdateAvailable. A LaunchedEffect keyed on the logged-in flag
 * starts the update check and product load. After the restart group closes, AppContentRecomposer
 * is registered so Compose can call appContent again with the same arguments when state it read
 * changes.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.StateFlow

internal class AppContentRecomposer(
    private val viewModel: PaymentViewModel,
    private val authViewModel: AuthViewModel,
    private val nfcAvailabilityState: StateFlow<NfcAvailability>,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        appContent(viewModel, authViewModel, nfcAvailabilityState, composer, updateChangedFlags(changed or 1))
    }
}

/** MainActivity's screen. */
@Composable
internal fun PaymentScreen(viewModel: PaymentViewModel, authViewModel: AuthViewModel, nfcState: StateFlow<NfcAvailability>) =
    appContent(viewModel, authViewModel, nfcState, currentComposer, 0)

/** The login or payment screen (AppContentBody) and, when one is offered, the update dialog. */
@Suppress("UNCHECKED_CAST")
internal fun appContent(viewModel: PaymentViewModel, authViewModel: AuthViewModel, nfcAvailabilityState: StateFlow<NfcAvailability>,
    composer: Composer?, changed: Int) {
    // Requires a non-null composer; the group ended at the bottom bounds what AppContentRecomposer
    // later re-runs.
    val c = composer!!.startRestartGroup(-1432766041)
    c.composeBody {
        val authState = authViewModel.authStore.authData.collectAsState(null)
        val update = viewModel.updateStatus.collectAsState().value
        val context = LocalContext.current
        // Example: logged out at start gives false and nothing runs; login flips it to true and
        // starts both jobs; logout flips back to false, again doing nothing, and a later login
        // runs them again.
        val loggedIn = authState.value != null
        // Once per login: the update check and the product list.
        LaunchedEffect(loggedIn) { appContentUpdateCheck(loggedIn, viewModel) }
        Surface(Modifier.fillMaxSize(), content = AppContentBody(authViewModel, viewModel.deviceId, viewModel, authState,
            nfcAvailabilityState.collectAsState(), context) as @Composable () -> Unit)
        if (update is UpdateAvailable) {
            appUpdateDialog(update, AppContentOpenUpdate(context, update, viewModel), AppContentDismissUpdate(viewModel), currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(AppContentRecomposer(viewModel, authViewModel, nfcAvailabilityState, changed))
}

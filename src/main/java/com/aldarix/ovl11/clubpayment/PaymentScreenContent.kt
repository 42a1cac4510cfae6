/*
 * Builds the payment screen from the view model's flows: products, loading and error flags,
 * receipt state, total, quantities, custom items and item label. Each cart action goes to a small
 * function object that holds the view model. The pay button checks location permission first;
 * while the request runs, the amount and label wait in pendingPayment, and
 * LocationPermissionResult later clears them. The result dialog is shown only while the receipt
 * state is a success or an error, and dismissing it resets that state.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls PaymentScreen again with the captured arguments. flags is ignored, and changed goes
 * through updateChangedFlags with its lowest bit set.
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
    /**
     * The flags argument is not used; only the captured changed value, with its lowest bit set, is
     * passed on.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        PaymentScreen(
            viewModel,
            userName,
            deviceName,
            nfcAvailability,
            onOpenNfcSettings,
            onLogout,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

/** AppContentBody's name for PaymentScreen. */
@Composable
internal fun paymentScreen(viewModel: PaymentViewModel, operatorName: String, deviceName: String, nfcAvailability: NfcAvailability,
    onRetryNfc: () -> Unit, onLogout: () -> Unit) =
    PaymentScreen(viewModel, operatorName, deviceName, nfcAvailability, onRetryNfc, onLogout, currentComposer, 0)

/**
 * Header, NFC panel, payment status, products, free amount, cart, the pay button (location permission first) and the
 * result of the last payment.
 */
@Suppress("UNCHECKED_CAST")
internal fun PaymentScreen(viewModel: PaymentViewModel, userName: String, deviceName: String, nfcAvailability: NfcAvailability,
    onOpenNfcSettings: () -> Unit, onLogout: () -> Unit, composer: Composer?, changed: Int) {
    // The group opened here is closed at the end, where PaymentScreenContent is registered so that
    // recomposition can call PaymentScreen again with the same arguments.
    val c = composer!!.startRestartGroup(1650712409)
    c.composeBody {
        val products = viewModel.products.collectAsState().value
        val status = viewModel.receiptState.collectAsState().value
        // The State object itself, not its value, goes to StartPaymentClick, so a tap uses the
        // total as it is at that moment; it starts at 0 until the flow emits.
        val total = viewModel.totalAmountCents.collectAsState(0)
        // Remembered across recompositions; null means no payment is waiting for a permission
        // answer.
        val pendingPayment = remember { mutableStateOf<Pair<Int, String>?>(null) }
        // The result callback and StartPaymentClick share the same pendingPayment state, so the
        // callback can see the amount and label that were stored before the request.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
            LocationPermissionResult(viewModel, pendingPayment))
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PaymentHeader(userName, deviceName, onLogout, currentComposer, 0)
            NfcStatusPanel(nfcAvailability, onOpenNfcSettings, currentComposer, 0)
            StatusCard(status)
            // Selecting a product here and ProductAdded in the cart both call incrementQuantity.
            ProductSection(products, viewModel.productsLoading.collectAsState().value, ProductSelected(viewModel), currentComposer, 0)
            // The error panel appears only while productsError holds a non-null value.
            viewModel.productsError.collectAsState().value?.let { ErrorPanel(it, currentComposer, 0) }
            CustomAmountCard(AddCartItem(viewModel), currentComposer, 0)
            // The cart gets the total as a plain Int for display, while the pay button below reads
            // the same State when it is tapped.
            CartCard(products, viewModel.quantities.collectAsState().value, viewModel.customItems.collectAsState().value, total.value,
                ProductAdded(viewModel), DecrementQuantity(viewModel), RemoveCartItem(viewModel), ClearCart(viewModel), currentComposer, 0)
            // The item label is collected with an empty string as its start value, so a payment
            // started before the first emission uses an empty label.
            Button(StartPaymentClick(LocalContext.current, viewModel, launcher, total, viewModel.itemLabel.collectAsState(""), pendingPayment),
                Modifier.fillMaxWidth().heightIn(min = 56.dp),
                content = PayButtonContent as @Composable RowScope.() -> Unit)
            CopyrightFooter(Modifier, currentComposer, 0, 0)
        }
        // Any status other than a success or an error shows no dialog.
        if (status is PaymentSuccess || status is ClubPaymentError) {
            // Dismissing the dialog resets the receipt state through PaymentScreenDismiss, which
            // closes the dialog on the next recomposition.
            PaymentResultDialog(status, PaymentScreenDismiss(viewModel), currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(PaymentScreenContent(viewModel, userName, deviceName, nfcAvailability, onOpenNfcSettings, onLogout, changed))
}

/*
 * Handles a tap on the pay button. If fine location permission is already granted, the payment
 * starts at once. Otherwise the total and label are stored in the shared pending state and
 * permission is requested, and LocationPermissionResult finishes or rejects the payment.
 */
package com.aldarix.ovl11.clubpayment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UnknownNullness")
internal class StartPaymentClick(
    private val context: Context,
    private val viewModel: PaymentViewModel,
    private val locationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val totalAmountCentsState: State<Int>,
    private val itemLabelState: State<String>,
    private val pendingPaymentState: MutableState<Pair<Int, String>?>
) : () -> Unit {
    override fun invoke() {
        // This check runs on every tap, so the permission dialog appears only while the permission
        // has not been granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Both values are read from State at the moment of the tap, so the latest total and
            // label are used, not the ones from when this object was built.
            viewModel.startPayment(totalAmountCentsState.value, itemLabelState.value)
        } else {
            // Remember the payment until the permission request has been answered
            pendingPaymentState.value = totalAmountCentsState.value to itemLabelState.value
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}

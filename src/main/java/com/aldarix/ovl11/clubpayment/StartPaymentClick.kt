package com.aldarix.ovl11.clubpayment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.g_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.X_2
import androidx.core.content.ContextCompat

/**
 * Starts the payment at once when fine location is granted. Otherwise it stores the amount and
 * label and asks for the permission.
 */
@Suppress("UnknownNullness")
internal class StartPaymentClick(
    private val context: Context,
    private val viewModel: PaymentViewModel,
    private val locationPermissionLauncher: g_2<String, Boolean>,
    private val totalAmountCentsState: J0_2<Int>,
    private val itemLabelState: J0_2<String>,
    private val pendingPaymentState: X_2<Pair<Int, String>?>
) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Total and label are read when the click happens, not when this handler is built.
            viewModel.startPayment(totalAmountCentsState.value, itemLabelState.value)
        } else {
            // Remember the payment until the permission request has been answered
            pendingPaymentState.value = totalAmountCentsState.value to itemLabelState.value
            locationPermissionLauncher.a(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}

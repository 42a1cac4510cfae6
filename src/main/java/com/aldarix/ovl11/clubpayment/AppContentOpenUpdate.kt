/*
 * Opens the offered update's download URL in a viewer app and then withdraws the update offer.
 */
package com.aldarix.ovl11.clubpayment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class AppContentOpenUpdate(
    private val context: Context,
    private val update: UpdateAvailable,
    private val viewModel: PaymentViewModel,
) : () -> Unit {
    override fun invoke() {
        // NEW_TASK lets the start succeed even when the captured context is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(update.downloadUrl))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Kein Browser vorhanden.
        }

        // Update-Hinweis schliessen
        val updateState = viewModel.updateState
        // Runs whether or not an app was found, so the offer is closed either way.
        if (updateState.value is UpdateAvailable) {
            updateState.value = UpdateIdle
        }
    }
}

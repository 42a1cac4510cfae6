/*
 * Shows the update offer as an AlertDialog and registers AppUpdateAction so the dialog can be
 * recomposed with the same update and callbacks.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AppUpdateAction(
    private val update: UpdateAvailable,
    private val onOpenUpdate: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Re-enters appUpdateDialog with the captured arguments, setting the lowest bit in the
        // changed flags it passes on.
        appUpdateDialog(update, onOpenUpdate, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

/** Offers the update: open (AppUpdateConfirmButton) or later (AppUpdateDismissButton). */
@Suppress("UNCHECKED_CAST")
internal fun appUpdateDialog(update: UpdateAvailable, onOpenUpdate: () -> Unit, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-609211254)
    c.composeBody {
        // Both the dismiss request (tapping outside or pressing back) and the dismiss button call
        // onDismiss. The size suffix is empty when sizeMb is null; for sizeMb 12 it becomes "
        // (12)".
        AlertDialog(onDismissRequest = onDismiss, confirmButton = AppUpdateConfirmButton(onOpenUpdate) as @Composable () -> Unit,
            dismissButton = AppUpdateDismissButton(onDismiss) as @Composable () -> Unit,
            icon = MainActivityComposables.lambda16 as @Composable () -> Unit, title = MainActivityComposables.lambda17 as @Composable () -> Unit,
            text = AppUpdateTextContent(update, update.sizeMb?.let { " ($it)" } ?: "") as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(AppUpdateAction(update, onOpenUpdate, onDismiss, changed))
}

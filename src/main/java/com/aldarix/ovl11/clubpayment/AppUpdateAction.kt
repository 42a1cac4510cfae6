package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AppUpdateAction(
    private val update: UpdateAvailable,
    private val onOpenUpdate: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Reruns appUpdateDialog with the captured arguments, low flag bit set.
        appUpdateDialog(update, onOpenUpdate, onDismiss, p1, updateChangedFlags(changed or 1))
    }
}

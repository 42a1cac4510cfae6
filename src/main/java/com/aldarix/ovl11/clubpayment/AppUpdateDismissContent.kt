package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer

internal class AppUpdateDismissContent(
    private val onDismiss: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Same button call as the open action, but runs onDismiss.
        androidx.compose.material3.i.h(onDismiss, null, false, null, null, null, null, null, null,
            AppUpdateDialogSingletons.dismissButtonContent, p1, 805306368, 510)
    }
}

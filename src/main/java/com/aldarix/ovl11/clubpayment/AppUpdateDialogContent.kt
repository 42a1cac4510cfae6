package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer

internal class AppUpdateDialogContent(
    private val onOpenUpdate: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Button that calls onOpenUpdate; its label comes from a shared singleton.
        androidx.compose.material3.i.h(onOpenUpdate, null, false, null, null, null, null, null, null,
            AppUpdateDialogSingletons.openUpdateButtonContent, p1, 805306368, 510)
    }
}

package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Dialog button slot. Pressing it only calls onDismiss, so closing the dialog is left to the
 * caller.
 */
internal class PaymentResultDialogContent(
    private val onDismiss: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        androidx.compose.material3.i.h(onDismiss, null, false, null, null, null, null, null, null, MainActivityLambda12, composer, 805306368, 510)
    }

}

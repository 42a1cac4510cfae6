package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2

/**
 * Calls PaymentResultDialog again with the captured arguments. force is ignored, and changed is
 * passed with its lowest bit set.
 */
@Suppress("UnknownNullness")
internal class PaymentResultDialogCall(
    private val status: PaymentResult,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        PaymentResultDialog(status, onDismiss, composer, s_2.E(changed or 1))
    }
}

package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls PaymentResultDialog again with the captured arguments. flags is ignored, and changed is
 * passed with its lowest bit set.
 */
@Suppress("UnknownNullness")
internal class PaymentResultDialogCall(
    private val status: PaymentResult,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        PaymentResultDialog(status, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

/** The result of a payment (success or error) in a dialog whose button calls onDismiss. */
@Suppress("UNCHECKED_CAST")
internal fun PaymentResultDialog(status: PaymentResult, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-1021593760)
    c.composeBody {
        val info = if (status is PaymentSuccess) {
            StatusInfo("Zahlung erfolgreich", "Beleg wird erstellt.", R.drawable.ic_check_circle, Color(0xFF18B063))
        } else {
            StatusInfo("Zahlung fehlgeschlagen", "Vorgang wurde abgebrochen.", R.drawable.ic_error_circle, MaterialTheme.colorScheme.error)
        }
        AlertDialog(onDismiss, PaymentResultConfirmButton(onDismiss) as @Composable () -> Unit,
            icon = PaymentResultIcon(info) as @Composable () -> Unit, title = PaymentResultTitle(info) as @Composable () -> Unit,
            text = PaymentResultMessage(status, info) as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(PaymentResultDialogCall(status, onDismiss, changed))
}

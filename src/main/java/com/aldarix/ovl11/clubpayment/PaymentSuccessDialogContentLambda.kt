/*
 * Shows a finished payment as a column centered horizontally with 12dp gaps: the formatted amount,
 * then the receipt QR code when receiptUrl is set, then the error text when receiptError is set.
 * PaymentSuccessDialogContentLambda keeps the status and the original flags so the runtime can
 * re-run PaymentSuccessDialogContent on its own.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags

internal class PaymentSuccessDialogContentLambda(
    private val status: PaymentSuccess,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Re-enters PaymentSuccessDialogContent with the captured status, ORing 1 into the flags
        // captured when the lambda was built.
        PaymentSuccessDialogContent(status, composer, updateChangedFlags(changed or 1))
    }
}

/** PaymentResultMessage's name for PaymentSuccessDialogContent. */
internal fun PaymentSuccessDetails(status: PaymentSuccess, composer: Composer?, changed: Int) =
    PaymentSuccessDialogContent(status, composer, changed)

/** The amount paid, then the receipt as a QR code or the reason it is missing. */
internal fun PaymentSuccessDialogContent(status: PaymentSuccess, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(1917735374)
    c.composeBody {
        Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            Text("Betrag: ${formatCents(status.amountCents)}", color = messageColor, style = MaterialTheme.typography.bodyLarge)
            // The two lets are checked separately: with both fields set, the QR code comes first
            // and the error text follows, and with neither set only the amount line shows.
            status.receiptUrl?.let { ReceiptQrContent(it, currentComposer, 0) }
            status.receiptError?.let { ErrorText(it, currentComposer, 0) }
        }
    }
    c.endRestartGroup()?.updateScope(PaymentSuccessDialogContentLambda(status, changed))
}

/*
 * A TextButton whose click runs onDismiss and whose content is CloseButtonLabel; the flags
 * argument is ignored, and the fixed values 805306368 and 510 are passed instead.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.aldarix.ovl11.clubpayment.ComposeCalls.TextButton

internal class PaymentResultConfirmButton(
    private val onDismiss: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        TextButton(onDismiss, null, false, null, null, null, null, null, null, CloseButtonLabel, composer, 805306368, 510)
    }

}

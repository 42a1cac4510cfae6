/*
 * Picks the body text of the payment result dialog from the status. A success shows
 * PaymentSuccessDetails, an error shows its own message, and any other status falls back to
 * statusInfo.message.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography

@Suppress("UnknownNullness")
internal class PaymentResultMessage(
    private val status: PaymentResult,
    private val statusInfo: StatusInfo
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 11) == 2) {
            val impl = composer as l_2
            if (impl.z()) {
                impl.L()
                return
            }
        }
        val current = status
        // The branches are checked in order: PaymentSuccess first, then ClubPaymentError, then the
        // fallback.
        if (current is PaymentSuccess) {
            val impl = composer as l_2
            impl.Q(510285811)
            // A success gets its own details composable instead of a single line of text.
            PaymentSuccessDetails(current, impl, 0)
            impl.s(false)
        } else if (current is ClubPaymentError) {
            val impl = composer as l_2
            impl.Q(510288441)
            // The error's own message is shown in the secondary text colour with the bodyMedium
            // style of the current typography.
            Text(
                current.message, null, SecondaryTextColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, impl.l(LocalTypography).bodyMedium,
                impl, 384, 0, 65530
            )
            impl.s(false)
        } else {
            val impl = composer as l_2
            impl.Q(510294653)
            // PaymentScreen opens the dialog only for a success or an error, so from there this
            // fallback text is not reached.
            Text(
                statusInfo.message, null, SecondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, impl.l(LocalTypography).bodyMedium, impl,
                384, 0, 65530
            )
            impl.s(false)
        }
    }
}

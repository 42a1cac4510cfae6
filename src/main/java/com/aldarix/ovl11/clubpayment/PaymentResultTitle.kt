package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Shows statusInfo.title. Only the font argument FontWeight.SemiBold is set; the other arguments are null, zero
 * or false.
 */
@Suppress("UnknownNullness")
internal class PaymentResultTitle(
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
        Text(
            statusInfo.title, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
        )
    }
}

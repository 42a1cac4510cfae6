package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.G_2
import androidx.compose.material3.L_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.ui.graphics.o_2
import androidx.compose.ui.k_2

/**
 * Wraps PaymentResultDialogBody in L_2.a. The content colour is statusInfo.tint, and the
 * container uses the same colour at 0.14.
 */
@Suppress("UnknownNullness")
internal class PaymentResultIcon(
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
        val modifier = G_2.e(k_2.b, 46)
        val shape = p.f_2.a
        // Faint background in the status colour behind the icon
        val containerColor = o_2.b(0.14f, statusInfo.tint)
        val info = statusInfo
        L_2.a(
            modifier, shape, containerColor, info.tint, 0.0f, 0.0f, null,
            androidx.compose.runtime.internal.f_2.b(composer, 1720843043, PaymentResultDialogBody(info)),
            composer, 12582918, 112
        )
    }
}

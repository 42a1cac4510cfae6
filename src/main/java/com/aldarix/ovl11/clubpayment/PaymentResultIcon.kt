package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Surface

/**
 * Wraps PaymentResultIconContent in Surface. The content colour is statusInfo.tint, and the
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
        val modifier = Modifier.size(46.dp)
        val shape = CircleShape
        // Faint background in the status colour behind the icon
        val containerColor = statusInfo.tint.copy(alpha = 0.14f)
        val info = statusInfo
        Surface(
            modifier, shape, containerColor, info.tint, 0.0f, 0.0f, null,
            composableLambda(composer!!, 1720843043, true, PaymentResultIconContent(info)),
            composer, 12582918, 112
        )
    }
}

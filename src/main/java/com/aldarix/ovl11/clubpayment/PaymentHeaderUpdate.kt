/*
 * Draws the payment screen's header as a full-width Card in the accent colour, with
 * PaymentHeaderCardContent as its content. The call is wrapped in a restart group, and
 * PaymentHeaderUpdate lets Compose run PaymentHeader again with the same user name, device name
 * and logout callback.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class PaymentHeaderUpdate(
    private val userName: String,
    private val deviceName: String,
    private val onLogout: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 0 is set on the stored flags before they are passed on: changed 4 becomes 5.
        PaymentHeader(
            userName,
            deviceName,
            onLogout,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

/** The payment screen's header: PaymentHeaderCardContent on an accent-coloured card. */
@Suppress("UNCHECKED_CAST")
internal fun PaymentHeader(userName: String, deviceName: String, onLogout: () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-190327370)
    c.composeBody {
        // Only the container colour is overridden; the card's other colours come from
        // CardDefaults.
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = accentColor),
            content = PaymentHeaderCardContent(onLogout, userName, deviceName) as @Composable ColumnScope.() -> Unit)
    }
    // The update is built from this call's arguments, so a restart uses these values.
    c.endRestartGroup()?.updateScope(PaymentHeaderUpdate(userName, deviceName, onLogout, changed))
}

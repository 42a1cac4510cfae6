/*
 * Composable building blocks for the payment screen: a section header row, and a status card that
 * turns the current payment state into a title, a message, an icon and a tint. StatusCard first
 * picks a StatusInfo by the runtime subtype of the status, then lays it out in a Card with a
 * tinted round icon badge next to the text. A successful payment whose receipt failed also gets an
 * extra error line under the card's main row. createCartItemLabel joins custom cart items into one
 * text label, each with its formatted amount.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun SectionTitle(icon: Int, title: String, trailing: String? = null) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The Surface supplies the content color that the Icon inherits, because the Icon is given
        // no tint of its own.
        Surface {
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    painter = androidx.compose.ui.res.painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) lets the title take all width left over, which pushes the trailing label to
        // the row's end.
        Text(title, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        if (trailing != null) {
            Text(trailing, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * Status card for the current payment state. A null status matches no is-check, so it falls
 * through to the else branch and the card shows the idle "Bereit" state. The success branch picks
 * its title and message by whether receiptError is null, and it uses a fixed color literal rather
 * than a theme color.
 */
@Composable
internal fun StatusCard(status: PaymentStatus?) {
    // PaymentStatus is an open class, so the idle branch also takes the else case.
    val statusInfo = when (status) {
        is PaymentStatusSelectReader -> StatusInfo(
            title = "Kartenleser auswählen",
            message = "Reader wählen und anschließend den Zahlungsvorgang starten.",
            icon = R.drawable.ic_wallet,
            tint = MaterialTheme.colorScheme.primary
        )
        is PaymentStatusCreateIntent -> StatusInfo(
            title = "Verbinde mit Terminal...",
            message = "Anfrage an den Reader vorbereiten.",
            icon = R.drawable.ic_payments_fixed,
            tint = MaterialTheme.colorScheme.primary
        )
        is PaymentStatusCollectMethod -> StatusInfo(
            title = "Zahlungsart auswählen",
            message = "Zahlungsart auf dem Reader auswählen.",
            icon = R.drawable.ic_card_fixed,
            tint = MaterialTheme.colorScheme.primary
        )
        is PaymentStatusCollectPayment -> StatusInfo(
            title = "Karte erkannt",
            message = "Karteninformationen werden gelesen.",
            icon = R.drawable.ic_nfc_fixed,
            tint = MaterialTheme.colorScheme.secondary
        )
        is PaymentStatusConfirmPayment -> StatusInfo(
            title = "Zahlung bestätigen",
            message = "Zahlung wird verarbeitet.",
            icon = R.drawable.ic_contactless,
            tint = MaterialTheme.colorScheme.secondary
        )
        is PaymentStatusSuccess -> StatusInfo(
            title = if (status.receiptError == null) "Zahlung erfolgreich" else "Zahlung erfolgreich (Beleg fehlt)",
            message = if (status.receiptError == null) "Beleg wird erstellt." else status.receiptError,
            icon = R.drawable.ic_check_circle,
            tint = Color(0xFF18B063)
        )
        is PaymentStatusCanceled -> StatusInfo(
            title = "Zahlung abgebrochen",
            message = "Vorgang wurde abgebrochen.",
            icon = R.drawable.ic_error_circle,
            tint = MaterialTheme.colorScheme.error
        )
        is PaymentStatusInfo -> StatusInfo(
            title = "Zahlung startet",
            message = "Bitte warten.",
            icon = R.drawable.ic_payments_fixed,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        else -> StatusInfo(
            title = "Bereit",
            message = "Warte auf Reader.",
            icon = R.drawable.ic_payments_fixed,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // 42dp circular badge: the background is the status tint at 14% alpha, and
                // contentColor is the full tint so the Icon inside is drawn in that tint.
                Surface(
                    modifier = Modifier.size(42.dp),
                    shape = androidx.compose.foundation.shape.CircleShape,
                    color = statusInfo.tint.copy(alpha = 0.14f),
                    contentColor = statusInfo.tint,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            painter = androidx.compose.ui.res.painterResource(statusInfo.icon),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp)
                        )
                    }
                }
                // weight(1f) gives the title and message all the width the badge leaves, so long
                // messages wrap instead of overflowing.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = statusInfo.title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = statusInfo.message,
                        style = MaterialTheme.typography.bodyMedium,
                        color = messageColor
                    )
                }
            }
            // On success with a receipt error, the error is already the card's message; this adds
            // a second, prefixed line rendered through ErrorText.
            if (status is PaymentStatusSuccess && status.receiptError != null) {
                ErrorText("Beleg konnte nicht geladen werden: ${status.receiptError}")
            }
        }
    }
}

/**
 * joinToString uses its default ", " separator, so items A and B become "A (x), B (y)", where x
 * and y are whatever formatAmount returns for their cents. An empty list yields an empty string.
 */
private fun createCartItemLabel(items: List<CustomCartItem>): String {
    val customLabel = items.joinToString { item -> item.description + " (" + formatAmount(item.amountCents) + ")" }
    return customLabel
}

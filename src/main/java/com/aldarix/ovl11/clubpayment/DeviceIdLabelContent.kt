/*
 * Draws one full-width row with a small device icon and a single-line device-ID label.
 * PaymentHeaderCardContent calls it inside the translucent strip at the bottom of the header card.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holds only the device name, and every invoke rebuilds the row from it, so showing a different
 * name takes a new instance.
 */
internal class DeviceIdLabelContent(
    private val deviceName: String
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) = composer.composeBody {
        // Padding of 12 dp by 9 dp and an 8 dp gap keep the 18 dp icon and the label tight inside
        // the strip.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.device_icon),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            // The name follows a fixed German prefix; with maxLines 1 and an ellipsis, a long name
            // is cut at the row's end instead of making the strip taller.
            Text(
                text = "Ger\u00e4te-ID: $deviceName",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

}

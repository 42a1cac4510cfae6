/*
 * Fills the payment header card. A top row holds the app icon, the title, an "Angemeldet als"
 * caption and the user name, with a logout text button beside them. Below that row, a translucent
 * rounded strip holds the device-ID label. PaymentHeader casts an instance to ColumnScope content
 * and hands it to Card, and all children sit in their own padded Column.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Keeps the logout callback and the two display strings, so the card shows whatever PaymentHeader
 * passed when it created this instance.
 */
internal class PaymentHeaderCardContent(
    private val onLogout: () -> Unit,
    private val userName: String,
    private val deviceName: String
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer?, flags: Int) = composer.composeBody {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // SpaceBetween pushes the logout button to the right edge, while the weighted inner
            // row fills the rest of the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1 makes the icon-and-text group take only the space the logout button
                // leaves, so on a narrow screen the texts shrink and the button keeps its width.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.club_kasse_icon),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                    // This inner weight limits the texts to the width left after the 48 dp image
                    // and the 12 dp gap, which is what lets their ellipsis and clip settings take
                    // effect.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Club Kasse",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // White at 86 % opacity sets this caption apart from the fully white title
                        // and name around it.
                        Text(
                            text = "Angemeldet als",
                            color = Color.White.copy(alpha = 0.86f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The name may take two lines and is then clipped without an ellipsis,
                        // unlike the one-line title and caption above it.
                        Text(
                            text = userName,
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Clip,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                // LogoutButtonContent supplies the label, cast to the RowScope content type that
                // TextButton expects; a tap only calls onLogout.
                TextButton(onClick = onLogout, content = LogoutButtonContent as @Composable RowScope.() -> Unit)
            }

            // White at 12 % opacity gives the device strip a faint tint over the card, and
            // contentColor makes white the default colour for its icon and text.
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color.White.copy(alpha = 0.12f),
                contentColor = Color.White
            ) {
                // The label is drawn by calling DeviceIdLabelContent's invoke directly with this
                // content's composer and flags, not by passing it as a content lambda.
                DeviceIdLabelContent(deviceName).invoke(composer, flags)
            }
        }
    }

}

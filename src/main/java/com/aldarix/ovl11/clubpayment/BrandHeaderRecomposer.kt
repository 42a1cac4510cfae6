/*
 * Draws the login header as a restartable group: a 56 dp club logo and, 14 dp to its right, a
 * column of title, subtitle and detail text. When the group ends, BrandHeaderRecomposer is
 * registered so Compose can re-run brandHeader with the same three strings.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class BrandHeaderRecomposer(
    private val title: String,
    private val subtitle: String,
    private val detail: String,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        brandHeader(title, subtitle, detail, composer, updateChangedFlags(changed or 1))
    }
}

/** The login screen's header: the club logo beside the title, a subtitle and a muted detail line. */
internal fun brandHeader(title: String, subtitle: String, detail: String, composer: Composer?, changed: Int) {
    // Requires a non-null composer; callers such as loginScreen pass currentComposer.
    val c = composer!!.startRestartGroup(1568413006)
    c.composeBody {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The logo has no content description, so accessibility services skip it.
            Image(painterResource(R.drawable.club_kasse_icon), null, Modifier.size(56.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                // Only the detail line is tinted with mutedColor; the title is bold headlineSmall
                // and the subtitle bodyMedium.
                Text(detail, color = mutedColor, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    c.endRestartGroup()?.updateScope(BrandHeaderRecomposer(title, subtitle, detail, changed))
}

/*
 * Renders the update dialog's body text from the offered version and the precomputed size suffix.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography

internal class AppUpdateTextContent(
    private val update: UpdateAvailable,
    private val sizeText: String
) : (Composer?, Int) -> Unit {
    /**
     * Example: version 2.0.0 with suffix " (12)" reads "Version 2.0.0 (12) steht bereit..."; with
     * an empty suffix the size part is dropped.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // Needs a non-null composer, because the style lookup dereferences composer with !!.
        Text("Version " + update.version + sizeText + " steht bereit. Bitte aktualisieren, sobald gerade keine Zahlung laeuft.", null, BodyTextColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer!!.consume(LocalTypography).bodyMedium, composer, 384, 0, 65530)
    }
}

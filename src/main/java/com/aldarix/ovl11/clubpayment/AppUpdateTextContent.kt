@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer

/**
 * Update message body; sizeText sits between the version and the sentence.
 */
internal class AppUpdateTextContent(
    private val update: UpdateAvailable,
    private val sizeText: String
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Needs a non-null composer, because the style lookup dereferences p1 with !!.
        androidx.compose.material3.U_2.b(com.stripe.proto.api.gator.a_2.o("Version ", update.version, sizeText,
            " steht bereit. Bitte aktualisieren, sobald gerade keine Zahlung laeuft."), null, BodyTextColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p1!!.consume(androidx.compose.material3.X_2.a)
            as androidx.compose.material3.V_2).k, p1, 384, 0, 65530)
    }
}

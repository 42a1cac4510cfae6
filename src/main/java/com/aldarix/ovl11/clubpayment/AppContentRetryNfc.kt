/*
 * Retry callback; like AppContentOpenNfcSettings, it only opens the NFC settings.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context

internal class AppContentRetryNfc(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openNfcSettings(context)
    }
}

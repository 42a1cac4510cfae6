/*
 * Callback that opens the NFC settings with the captured context.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context

internal class AppContentOpenNfcSettings(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openNfcSettings(context)
    }
}

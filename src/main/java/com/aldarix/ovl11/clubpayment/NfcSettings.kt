/*
 * Opens the system NFC settings screen; FLAG_ACTIVITY_NEW_TASK lets contexts that are not
 * activities start it.
 */
package com.aldarix.ovl11.clubpayment

import android.content.Context
import android.content.Intent
import android.provider.Settings

fun openNfcSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/*
 * Shows a message as error-coloured bodyMedium text. The overload that takes a composer wraps it
 * in a restart group and registers ErrorTextUpdate, so a recomposition re-runs it with the same
 * message.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer

/** The message in the theme's error colour. */
internal fun ErrorText(message: String, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-878617214)
    c.composeBody {
        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
    }
    // Nothing is registered when endRestartGroup returns null.
    c.endRestartGroup()?.updateScope(ErrorTextUpdate(message, changed))
}

@Composable
@JvmName("ErrorTextSource")
internal fun ErrorText(message: String) = ErrorText(message, currentComposer, 0)

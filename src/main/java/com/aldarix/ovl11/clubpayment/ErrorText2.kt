package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.h

/**
 * Re-runs ErrorText with the same message, lowest flag bit set: 0 becomes 1.
 */
internal class ErrorText2(private val message: String, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        ErrorText(message, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

/** The message in the theme's error colour. */
internal fun ErrorText(message: String, composer: h?, changed: Int) {
    val c = composer!!.startRestartGroup(-878617214)
    c.composeBody {
        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
    }
    c.endRestartGroup()?.updateScope(ErrorText2(message, changed))
}

@Composable
@JvmName("ErrorTextSource")
internal fun ErrorText(message: String) = ErrorText(message, currentComposer, 0)

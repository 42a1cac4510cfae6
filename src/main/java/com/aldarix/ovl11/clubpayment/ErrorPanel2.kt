package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.h
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Re-runs ErrorPanel with the same message and the lowest flag bit set: 2 becomes 3.
 */
internal class ErrorPanel2(private val message: String, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        ErrorPanel(message, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

/** ErrorPanel1's icon and message on the theme's error container colours. */
@Suppress("UNCHECKED_CAST")
internal fun ErrorPanel(message: String, composer: h?, changed: Int) {
    val c = composer!!.startRestartGroup(1226358153)
    c.composeBody {
        Surface(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), MaterialTheme.colorScheme.errorContainer,
            MaterialTheme.colorScheme.onErrorContainer, content = ErrorPanel1(message) as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(ErrorPanel2(message, changed))
}

package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.h
import androidx.compose.ui.Modifier

/**
 * Re-runs InfoPill with the same icon and text, lowest flag bit forced on.
 */
internal class InfoPill2(private val icon: Int, private val text: String, private val changed: Int) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        InfoPill(icon, text, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}

/** A pill-shaped, lightly tinted label: InfoPill1's icon and one line of text. */
@Suppress("UNCHECKED_CAST")
internal fun InfoPill(icon: Int, text: String, composer: h?, changed: Int) {
    val c = composer!!.startRestartGroup(-1051402233)
    c.composeBody {
        Surface(Modifier.fillMaxWidth(), RoundedCornerShape(50), accentColor.copy(alpha = 0.1f),
            content = InfoPill1(icon, text) as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(InfoPill2(icon, text, changed))
}

@Composable
internal fun InfoLabel(icon: Int, text: String) = InfoPill(icon, text, currentComposer, 0)

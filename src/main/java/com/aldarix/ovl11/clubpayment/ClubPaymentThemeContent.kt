/*
 * Wraps screens in a material3 theme built from the app's colours. AppTheme hands its composable
 * lambda to ClubPaymentTheme, which runs it inside MaterialTheme with the current composer and
 * changed flags 0. ClubPaymentTheme also registers ClubPaymentThemeContent, so a restart calls
 * ClubPaymentTheme again with the same content.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags

private class ClubPaymentThemeContent(
    private val content: Function2<Composer?, Int, Unit>,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        ClubPaymentTheme(
            content,
            `$composer`,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

/**
 * Built once when the file loads and shared by every theme call. Both outline and outlineVariant
 * take the divider colour.
 */
private val appColors = lightColorScheme(
    primary = accentColor, secondary = secondaryColor, onSurfaceVariant = messageColor, outline = dividerColor,
    outlineVariant = dividerColor,
)

/** The app's material3 theme around [content]; restarted through ClubPaymentThemeContent. */
internal fun ClubPaymentTheme(content: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-1741208372)
    c.composeBody { MaterialTheme(colorScheme = appColors) { content(currentComposer, 0) } }
    c.endRestartGroup()?.updateScope(ClubPaymentThemeContent(content, changed))
}

@Suppress("UNCHECKED_CAST")
@Composable
internal fun AppTheme(content: @Composable () -> Unit) =
    ClubPaymentTheme(content as Function2<Composer?, Int, Unit>, currentComposer, 0)

package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes ClubPaymentTheme with the same content. The stored flags get their lowest bit set.
 */
private class ClubPaymentThemeContent(
    private val content: Function2<Composer?, Int, Unit>,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    @Composable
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

package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

private class CopyrightFooterUpdate(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        CopyrightFooter(
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}

/** One small centred copyright line; bit 0 of default means the caller left [modifier] at Modifier. */
internal fun CopyrightFooter(modifier: Modifier, composer: Composer?, changed: Int, default: Int) {
    val c = composer!!.startRestartGroup(-1300522566)
    c.composeBody {
        // With bit 0 of default set, the passed modifier is discarded. fillMaxWidth is appended in
        // both cases, so the text always spans the full width.
        Text("\u00a9 2025 Club Kasse", (if (default and 1 != 0) Modifier else modifier).fillMaxWidth(), color = mutedColor,
            textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
    }
    // On restart, default is passed back unchanged while changed gets bit 0 set.
    c.endRestartGroup()?.updateScope(CopyrightFooterUpdate(modifier, changed, default))
}

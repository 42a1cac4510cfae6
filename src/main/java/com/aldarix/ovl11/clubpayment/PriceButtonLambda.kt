/*
 * Draws one product as an OutlinedButton with 14dp rounded corners and 12dp inner padding, whose
 * content is PriceButtonContentLambda built from the label and amount. The button's width comes
 * from weight(1f) on the RowScope the caller passes, so the Row it sits in sets that width.
 * PriceButtonLambda captures every argument so PriceButton can be re-run on its own.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags

internal class PriceButtonLambda(
    private val outlinedButtonScope: RowScope,
    private val label: String,
    private val amountCents: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        PriceButton(
            outlinedButtonScope = outlinedButtonScope,
            label = label,
            amountCents = amountCents,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}

/** One product as an outlined button taking half of its row. */
@Suppress("UNCHECKED_CAST")
internal fun PriceButton(outlinedButtonScope: RowScope, label: String, amountCents: Int, onClick: () -> Unit, composer: Composer?,
    changed: Int) {
    val c = composer!!.startRestartGroup(-1913407436)
    c.composeBody {
        // Two buttons at weight 1f split a row evenly: for example, a 330dp row with 10dp spacing
        // gives each button 160dp.
        OutlinedButton(onClick, with(outlinedButtonScope) { Modifier.weight(1f) }, shape = RoundedCornerShape(14.dp),
            contentPadding = PaddingValues(12.dp), content = PriceButtonContentLambda(label, amountCents) as @Composable RowScope.() -> Unit)
    }
    // The restart lambda holds the same scope, label, amount and onClick, since a re-run rebuilds
    // the button from these alone.
    c.endRestartGroup()?.updateScope(PriceButtonLambda(outlinedButtonScope, label, amountCents, onClick, changed))
}

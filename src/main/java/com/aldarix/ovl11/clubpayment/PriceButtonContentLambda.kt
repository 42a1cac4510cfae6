/*
 * Fills each price button with a full-width column, aligned to the start with 6dp between items:
 * an 18dp contactless icon in AccentColor, the product label and the formatted amount. PriceButton
 * passes an instance as the OutlinedButton content, so invoke receives the button's RowScope. Only
 * label and amountCents are captured, because the click belongs to the button itself. The node
 * setup from Q(-483455358) to I_2.y runs in the same order as each column and row in
 * ProductSectionContentLambda.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal class PriceButtonContentLambda(
    private val label: String,
    private val amountCents: Int,
) : Lambda<Unit>(3), (RowScope, Composer?, Int) -> Unit {
    override fun invoke(
        outlinedButtonScope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as androidx.compose.runtime.l_2
            if (composerImpl.z()) {
                composerImpl.L()
                return
            }
        }
        val spacing = Arrangement.spacedBy(6.dp)
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.Q(-483455358)
        // k_2.a receives the 6dp spacing and Alignment.Start, and its result is later passed to B
        // with f_2.e, the pairing that ProductSectionContentLambda names setMeasurePolicy.
        val measurePolicy = androidx.compose.foundation.layout.k_2.a(spacing, Alignment.Start, composerImpl)
        composerImpl.Q(-1323940314)
        val compositeKeyHash = composerImpl.N
        val compositionLocalMap = composerImpl.o()
        val factory = androidx.compose.ui.node.f_2.b
        // Only fillMaxWidth is materialized here, and it reaches the layout through I_2.y after
        // the node branch.
        val materializedModifier = androidx.compose.ui.layout.o_2.i(Modifier.fillMaxWidth())
        if (composerImpl.a !is androidx.compose.ui.node.q0_2) {
            androidx.compose.runtime.s_2.t()
        }
        composerImpl.S()
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.e0()
        }
        androidx.compose.runtime.s_2.B(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.e)
        // This B pairs compositionLocalMap, read from o() before S(), with f_2.d, which
        // ProductSectionContentLambda names setCompositionLocalMap.
        androidx.compose.runtime.s_2.B(composerImpl, compositionLocalMap, androidx.compose.ui.node.f_2.d)
        val block = androidx.compose.ui.node.f_2.f
        // The key hash is stored when M is true or H() differs from the key hash read before the node was
        // set up.
        if (composerImpl.M || composerImpl.H() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash)
            composerImpl.apply(compositeKeyHash, block)
        }
        androidx.compose.foundation.layout.I_2.y(
            0,
            materializedModifier,
            androidx.compose.runtime.t0_2(composerImpl),
            composerImpl,
            2058660585
        )
        // Icon, label and amount are emitted in this order between I_2.y and I_2.A, and that is
        // their top-to-bottom order in the column.
        Icon(
            painterResource(R.drawable.ic_contactless, composerImpl, 0),
            null,
            Modifier.size(18.dp),
            AccentColor,
            composerImpl,
            3512,
            0
        )
        // Label in TextColor using the bodyMedium style read from LocalTypography; the amount below uses AccentColor
        // and the titleMedium style.
        Text(
            label,
            null,
            TextColor,
            0L,
            null,
            FontWeight.Medium,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            2,
            0,
            null,
            composerImpl.l(LocalTypography).bodyMedium,
            composerImpl,
            196992,
            3120,
            55258
        )
        // The amount shows amountCents as received, which ProductSectionContentLambda fills from
        // product.price_cents.
        Text(
            formatCents(amountCents),
            null,
            AccentColor,
            0L,
            null,
            FontWeight.SemiBold,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            composerImpl.l(LocalTypography).titleMedium,
            composerImpl,
            196992,
            3120,
            55258
        )
        // Closes the column opened by I_2.y with the flags (false, true, false, false), the
        // pattern that also ends the card column in ProductSectionContentLambda; the product rows
        // there end with (false, false, true, false).
        androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
    }
}

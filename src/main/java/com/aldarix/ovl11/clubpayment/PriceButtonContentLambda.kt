package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Price button body: a contactless icon, the label and the formatted amount, stacked in a column
 * with spacing 6.
 */
internal class PriceButtonContentLambda(
    private val label: String,
    private val amountCents: Int,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.E_2, androidx.compose.runtime.h?, Int) -> Unit {
    override fun invoke(
        outlinedButtonScope: androidx.compose.foundation.layout.E_2,
        composer: androidx.compose.runtime.h?,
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
        val spacing = androidx.compose.foundation.layout.g_2.g(6)
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.Q(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.k_2.a(spacing, androidx.compose.ui.a_2.e, composerImpl)
        composerImpl.Q(-1323940314)
        val compositeKeyHash = composerImpl.N
        val compositionLocalMap = composerImpl.o()
        val factory = androidx.compose.ui.node.f_2.b
        val materializedModifier = androidx.compose.ui.layout.o_2.i(androidx.compose.foundation.layout.G_2.a)
        // s_2.t() runs when the applier is not a q0_2, and the layout steps below still follow
        // afterwards.
        if (composerImpl.a !is androidx.compose.ui.node.q0_2) {
            androidx.compose.runtime.s_2.t()
        }
        // The order here is S(), then n(factory) or e0() depending on M, then both B setters, then
        // the hash check.
        composerImpl.S()
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.e0()
        }
        androidx.compose.runtime.s_2.B(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.s_2.B(composerImpl, compositionLocalMap, androidx.compose.ui.node.f_2.d)
        val block = androidx.compose.ui.node.f_2.f
        // B1.a_2.t runs when M is true or H() differs from the key hash read before the node was
        // set up.
        if (composerImpl.M || composerImpl.H() != compositeKeyHash) {
            B1.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, block)
        }
        androidx.compose.foundation.layout.I_2.y(
            0,
            materializedModifier,
            androidx.compose.runtime.t0_2(composerImpl),
            composerImpl,
            2058660585
        )
        // Icon of size 18 tinted AccentColor, with null passed where its description would go.
        androidx.compose.material3.x_2.a(
            D.c_2.O(composerImpl, R.drawable.ic_contactless),
            null,
            androidx.compose.foundation.layout.G_2.e(androidx.compose.ui.k_2.b, 18),
            AccentColor,
            composerImpl,
            3512,
            0
        )
        // Label in TextColor using the k style read from X_2.a; the amount below uses AccentColor
        // and the h style.
        androidx.compose.material3.U_2.b(
            label,
            null,
            TextColor,
            0L,
            null,
            androidx.compose.ui.text.font.l_2.e,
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
            (composerImpl.l(androidx.compose.material3.X_2.a) as androidx.compose.material3.V_2).k,
            composerImpl,
            196992,
            3120,
            55258
        )
        // formatCents gets amountCents unchanged, so zero or negative amounts are formatted as
        // they are.
        androidx.compose.material3.U_2.b(
            formatCents(amountCents),
            null,
            AccentColor,
            0L,
            null,
            androidx.compose.ui.text.font.l_2.f,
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
            (composerImpl.l(androidx.compose.material3.X_2.a) as androidx.compose.material3.V_2).h,
            composerImpl,
            196992,
            3120,
            55258
        )
        // This closing call runs after both texts, so any new child has to go before it.
        androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
    }
}

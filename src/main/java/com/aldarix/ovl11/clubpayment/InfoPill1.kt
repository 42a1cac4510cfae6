package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h
import outline.Strings
import resources.Painters

/**
 * Row showing a caller-supplied drawable id next to the text, styled by V_2 field l.
 */
internal class InfoPill1(private val icon: Int, private val text: String) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        // Mask 11 keeps bits 0, 1 and 3; only when bit 1 is their sole set bit, e.g. flags 2 or 6,
        // does the shortcut run.
        if (flags and 11 == 2 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            val modifier = androidx.compose.ui.k_2.b
            // Padding is applied on top of G_2.a, not the bare modifier, unlike ErrorPanel.
            val paddedModifier = androidx.compose.foundation.layout.t_2.g(androidx.compose.foundation.layout.G_2.a, 12f,
                10f)
            val rowAlignment = androidx.compose.ui.a_2.d
            val rowArrangement = androidx.compose.foundation.layout.g_2.g(8f)
            val iconRes = icon
            val pillText = text
            val composerImpl = composer as androidx.compose.runtime.l_2
            // Row: icon and single-line text
            composerImpl.Q(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val keyHash = composerImpl.N
            val locals = composerImpl.o()
            val nodeConstructor = androidx.compose.ui.node.f_2.b
            val rowContent = androidx.compose.ui.layout.o_2.i(paddedModifier)
            // Composition stops with NullPointerException when the applier is not a q0_2.
            if (composerImpl.a !is androidx.compose.ui.node.q0_2) {
                androidx.compose.runtime.s_2.t()
                throw NullPointerException()
            }
            composerImpl.S()
            if (composerImpl.M) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.e0()
            }
            androidx.compose.runtime.s_2.B(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.s_2.B(composerImpl, locals, androidx.compose.ui.node.f_2.d)
            val setKeyHash = androidx.compose.ui.node.f_2.f
            // Skipped when M is clear and the stored hash equals the one read above.
            if (composerImpl.M || composerImpl.H() != keyHash) {
                Strings.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, rowContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            androidx.compose.material3.x_2.a(Painters.fromResource(composerImpl, iconRes), null, androidx.compose.foundation.layout.G_2.e(modifier, 18f), 0L, composerImpl,
                440, 8)
            androidx.compose.material3.U_2.b(pillText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composerImpl.l(androidx.compose.material3.X_2.a) as androidx.compose.material3.V_2).l, composerImpl, 0, 3120, 55294)
            // Closes the single row opened above.
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
        }
    }
}

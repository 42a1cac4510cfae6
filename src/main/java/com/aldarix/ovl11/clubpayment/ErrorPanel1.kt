package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.h
import outline.Strings
import resources.Painters

/**
 * Row with a fixed error icon and the message, using the theme style read from V_2 field k.
 */
internal class ErrorPanel1(private val message: String) : Lambda<Unit>(2), Function2<h?, Int, Unit> {
    override fun invoke(composer: h?, flags: Int) {
        // Mask 11 keeps bits 0, 1 and 3; the shortcut applies only when bit 1 is their sole set
        // bit, e.g. 2 or 6.
        if (flags and 11 == 2 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            val modifier = androidx.compose.ui.k_2.b
            val paddedModifier = androidx.compose.foundation.layout.t_2.f(modifier, 12f)
            val rowAlignment = androidx.compose.ui.a_2.d
            val rowArrangement = androidx.compose.foundation.layout.g_2.g(8f)
            val text = message
            val composerImpl = composer as androidx.compose.runtime.l_2
            // Row: error icon and message
            composerImpl.Q(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val keyHash = composerImpl.N
            val locals = composerImpl.o()
            val nodeConstructor = androidx.compose.ui.node.f_2.b
            val rowContent = androidx.compose.ui.layout.o_2.i(paddedModifier)
            // Any applier other than q0_2 aborts with NullPointerException before a node is
            // created.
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
            // Rewritten only when M is set or the stored hash no longer matches the one read
            // above.
            if (composerImpl.M || composerImpl.H() != keyHash) {
                Strings.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, rowContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = androidx.compose.foundation.layout.F_2.a
            // The icon has no description, so the message text is the only readable content.
            androidx.compose.material3.x_2.a(Painters.fromResource(composerImpl, 2131165381), null, androidx.compose.foundation.layout.G_2.e(modifier, 20f),
                0L, composerImpl, 440, 8)
            val textStyle = (composerImpl.l(androidx.compose.material3.X_2.a) as androidx.compose.material3.V_2).k
            androidx.compose.material3.U_2.b(text, with(rowScope) { androidx.compose.ui.Modifier.weight(1f) }, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
            // One closing call matches the single row opened above.
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
        }
    }
}

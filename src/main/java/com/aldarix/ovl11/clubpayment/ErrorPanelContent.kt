/*
 * Lays out one Row padded 12 dp on all sides, with its two children 8 dp apart and vertically
 * centred. The icon is 20 dp and has no content description. The message is fixed at construction,
 * so showing another text needs a new instance.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography
import com.aldarix.ovl11.clubpayment.ComposeCalls.RowScopeInstance
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

/**
 * Row with a fixed error icon and the message, using the theme's bodyMedium style.
 */
internal class ErrorPanelContent(private val message: String) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // When the flags masked with 11 equal 2 and z() returns true, L() runs in place of the
        // whole row.
        if (flags and 11 == 2 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            val modifier = Modifier
            val paddedModifier = modifier.padding(12.dp)
            val rowAlignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.spacedBy(8.dp)
            val composerImpl = composer as androidx.compose.runtime.l_2
            // Row: error icon and message
            composerImpl.Q(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val keyHash = composerImpl.N
            val locals = composerImpl.o()
            val nodeConstructor = androidx.compose.ui.node.f_2.b
            val rowContent = androidx.compose.ui.layout.o_2.i(paddedModifier)
            // If composerImpl.a is not a q0_2, s_2.t() is called and a NullPointerException is
            // thrown before any node is set up.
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
            // keyHash is stored and applied with setKeyHash only when M is true or H() returns a
            // different value.
            if (composerImpl.M || composerImpl.H() != keyHash) {
                composerImpl.updateRememberedValue(keyHash)
                composerImpl.apply(keyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, rowContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = RowScopeInstance
            Icon(painterResource(R.drawable.ic_error_circle, composerImpl, 0), null, modifier.size(20.dp),
                0L, composerImpl, 440, 8)
            // Read through composerImpl.l during composition, so the style follows whatever
            // typography is provided around this panel.
            val textStyle = composerImpl.l(LocalTypography).bodyMedium
            // Weighted with 1f in the Row scope, the message takes the width left after the icon
            // and the 8 dp spacing.
            Text(message, with(rowScope) { androidx.compose.ui.Modifier.weight(1f) }, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
        }
    }
}

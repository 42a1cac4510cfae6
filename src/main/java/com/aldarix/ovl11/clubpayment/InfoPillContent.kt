/*
 * Lays out one full-width Row with 12 dp horizontal and 10 dp vertical padding, its children 8 dp
 * apart and vertically centred. An 18 dp icon from the given drawable id comes first, then the
 * text. Both the icon id and the text are fixed at construction, so changing either needs a new
 * instance.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

/**
 * Row showing a caller-supplied drawable id next to the text, styled by the theme's bodySmall.
 */
internal class InfoPillContent(private val icon: Int, private val text: String) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // When the flags masked with 11 equal 2 and z() returns true, L() runs and nothing is
        // drawn.
        if (flags and 11 == 2 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            val modifier = Modifier
            // Padding is applied on top of fillMaxWidth(), not the bare modifier, unlike ErrorPanel.
            val paddedModifier = Modifier.fillMaxWidth().padding(12.dp, 10.dp)
            val rowAlignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.spacedBy(8.dp)
            val composerImpl = composer as androidx.compose.runtime.l_2
            // Row: icon and single-line text
            composerImpl.Q(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val keyHash = composerImpl.N
            val locals = composerImpl.o()
            val nodeConstructor = androidx.compose.ui.node.f_2.b
            val rowContent = androidx.compose.ui.layout.o_2.i(paddedModifier)
            // If composerImpl.a is not a q0_2, s_2.t() is called and a NullPointerException is
            // thrown before the Row is set up.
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
            // value other than keyHash.
            if (composerImpl.M || composerImpl.H() != keyHash) {
                composerImpl.updateRememberedValue(keyHash)
                composerImpl.apply(keyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, rowContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            Icon(painterResource(icon, composerImpl, 0), null, modifier.size(18.dp), 0L, composerImpl,
                440, 8)
            // The style is read through composerImpl.l at this point, so it follows the typography
            // around the pill. Unlike the error panel's message, this text gets no weight
            // modifier.
            Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                composerImpl.l(LocalTypography).bodySmall, composerImpl, 0, 3120, 55294)
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
        }
    }
}

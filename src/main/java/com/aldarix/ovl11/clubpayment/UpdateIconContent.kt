/*
 * Draws the ic_system_update icon at 24 dp, centred in a box that is written out step by step
 * through the composer. The steps keep a fixed order: two Q calls with fixed keys, a measure
 * policy from i.b for Alignment.Center, then n called with f_2.b when M is true and e0 otherwise.
 * After that, the measure policy and composition locals are applied through s_2.B, followed by the
 * key hash, then I_2.y, the Icon and I_2.A. PaymentResultIconContent repeats this order for its
 * status icon.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.I_2
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.layout.o_2
import androidx.compose.ui.node.f_2
import androidx.compose.ui.node.q0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal object UpdateIconContent : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(currentComposer: Composer?, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002) {
            val composer = currentComposer as ComposerImpl
            if (composer.z()) {
                composer.L()
                return
            }
        }
        // Inlined Box layout wrapping a single icon.
        val companion = Alignment.Center
        val composer = currentComposer as ComposerImpl
        composer.Q(733328855)
        val companion2 = Modifier
        val measureOneWay = i.b(companion, false, currentComposer)
        composer.Q(-1323940314)
        // The cast throws ClassCastException if N holds anything other than an Int.
        val current = composer.N as Int
        val compositionLocals = composer.o()
        val declaredConstructor = f_2.b
        val combinedModifier = o_2.i(companion2)
        // When composer.a is not a q0_2, s_2.t() runs and a NullPointerException is thrown, so the
        // icon is never drawn.
        if (composer.a !is q0_2) {
            s_2.t()
            throw NullPointerException()
        }
        composer.S()
        if (composer.M) {
            composer.n(declaredConstructor)
        } else {
            composer.e0();
        }
        s_2.B(composer, measureOneWay, f_2.e)
        s_2.B(composer, compositionLocals, f_2.d)
        val setter = f_2.f
        // The key hash is stored when M is true or H() no longer equals the saved current; otherwise
        // it is skipped.
        if (composer.M || composer.H() != current) {
            composer.updateRememberedValue(current)
            composer.apply(current, setter)
        }
        I_2.y(0, combinedModifier, t0_2(composer), currentComposer, 2058660585)
        Icon(
            painterResource(R.drawable.ic_system_update, currentComposer, 0), null, companion2.size(24.dp), 0L, currentComposer, 440, 8
        )
        I_2.A(currentComposer, false, true, false, false)
    }
}

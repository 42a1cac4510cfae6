package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.I_2
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.layout.o_2
import androidx.compose.ui.node.f_2
import androidx.compose.ui.node.q0_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

/**
 * Draws statusInfo.icon inside one box layout aligned with Alignment.Center. PaymentResultIcon passes an
 * instance of this class as content to Surface.
 */
@Suppress("UnknownNullness")
internal class PaymentResultIconContent(
    private val statusInfo: StatusInfo
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // If the low bits of changed equal 2 and impl.z() is true, the call ends after impl.L()
        // and draws nothing.
        if ((changed and 11) == 2) {
            val impl = composer as l_2
            if (impl.z()) {
                impl.L()
                return
            }
        }
        val alignment = Alignment.Center
        val impl = composer as l_2
        impl.Q(733328855)
        val modifier = Modifier
        val measurePolicy = i.b(alignment, false, impl)
        impl.Q(-1323940314)
        val compoundKeyHash = impl.N
        val localMap = impl.o()
        val constructor = f_2.b
        val skippableUpdate = o_2.i(modifier)
        // The layout node can only be emitted into a node applier
        if (impl.a !is q0_2) {
            s_2.t()
            throw NullPointerException()
        }
        impl.S()
        if (impl.M) {
            impl.n(constructor)
        } else {
            impl.e0()
        }
        s_2.B(impl, measurePolicy, f_2.e)
        s_2.B(impl, localMap, f_2.d)
        val setCompositeKeyHash = f_2.f
        // This runs only when impl.M is set or the stored value differs, so an unchanged hash is
        // not written again.
        if (impl.M || impl.H() != compoundKeyHash) {
            impl.updateRememberedValue(compoundKeyHash)
            impl.apply(compoundKeyHash, setCompositeKeyHash)
        }
        I_2.y(0, skippableUpdate, t0_2(impl), impl, 2058660585)
        // The 24 here and the 46 in PaymentResultIcon are the values given to size() for the icon
        // and its container.
        Icon(painterResource(statusInfo.icon, impl, 0), null, modifier.size(24.dp), 0L, impl, 440, 8)
        I_2.A(impl, false, true, false, false)
    }
}

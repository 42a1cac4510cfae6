/*
 * Draws the ic_delete icon for one custom cart item, using the item's description followed by "
 * entfernen" as the content description; no modifier is passed.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal class CustomCartItemRemoveIcon(private val item: CustomCartItem) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        if (flags and 11 == 2 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            Icon(painterResource(R.drawable.ic_delete, composer, 0), item.description + " entfernen", null, 0L, composer, 8, 12)
        }
    }
}

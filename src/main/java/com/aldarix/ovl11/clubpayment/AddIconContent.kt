/*
 * Draws the plus icon inside a cart row's add button, and puts the product name in the icon's
 * accessibility label.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.aldarix.ovl11.clubpayment.ComposeCalls.painterResource

internal class AddIconContent(
    private val product: ProductDto,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Emits the icon unless the masked changed flags equal 2 and the composer is skipping; in
        // that case skipToGroupEnd keeps the earlier output.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Icon(
                painterResource(R.drawable.ic_add, `$composer`, 0),
                "${product.name} hinzufügen",
                null as Modifier?,
                0L,
                `$composer`,
                8,
                12,
            )
        } else {
            `$composer`!!.skipToGroupEnd()
        }
    }
}

/*
 * Draws the quantity number between a cart row's remove and add buttons, in bold inside a
 * fixed-width box, so every row's box has the same width whatever the count.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

internal class CartItemQuantityText(
    private val quantity: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Skips with skipToGroupEnd when the masked changed flags equal 2 and the composer is
        // skipping; otherwise it redraws the number.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Text(
                quantity.toString(),
                Modifier.width(34.dp).padding(
                    horizontal = 10.dp,
                    vertical = 7.dp,
                ),
                0L,
                0L,
                null as FontStyle?,
                FontWeight.Bold,
                null as FontFamily?,
                0L,
                null as TextDecoration?,
                null as TextAlign?,
                0L,
                0,
                false,
                0,
                0,
                null as Function1<TextLayoutResult?, Unit?>?,
                null as TextStyle?,
                `$composer`,
                196656,
                0,
                131036,
            )
        } else {
            `$composer`!!.skipToGroupEnd()
        }
    }
}

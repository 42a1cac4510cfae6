/*
 * Shows the label under the amount field: a validation message when the typed text fails to parse,
 * otherwise the unit. The parse result comes in as a fixed constructor value, while the text is
 * read from state at draw time.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

internal class AmountErrorText(
    private val parsedAmount: Int?,
    private val amountTextState: MutableState<String>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            // Blank or whitespace-only text shows the unit and never the error. The message needs
            // both non-blank text and a null parsedAmount, so parsedAmount must come from the same
            // text, with a new instance built after each change.
            val message =
                if (amountTextState.value.isNotBlank() &&
                    (parsedAmount == null)
                ) {
                    "Bitte gueltigen Betrag eingeben"
                } else {
                    "Euro"
                }
            Text(
                message,
                null as Modifier?,
                0L,
                0L,
                null as FontStyle?,
                null as FontWeight?,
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
                0,
                0,
                131070,
            )
        } else {
            // Skipping leaves the previously emitted label in place.
            `$composer`!!.skipToGroupEnd()
        }
    }
}

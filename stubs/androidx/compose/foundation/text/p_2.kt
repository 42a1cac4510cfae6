// Adapter standing in for an R8-minified name of the Compose libraries: p_2 is KeyboardOptions(keyboardType) with its default mask.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

fun p_2(keyboardType: Int, defaults: Int): KeyboardOptions =
    if (defaults and 4 != 0) KeyboardOptions.Default
    else KeyboardOptions(keyboardType = with(KeyboardType) {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)[keyboardType]
    })

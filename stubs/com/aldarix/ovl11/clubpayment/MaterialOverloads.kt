// Adapter: the real material3 names (Text, Icon, HorizontalDivider, OutlinedButton) in the form the screens call them,
// with an explicit composer and the changed/default masks; a set default bit means the library's default.
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

internal fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult?, Unit?>?,
    style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
) = ComposeCalls.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

internal fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult?, Unit?>?,
    style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
) = Text(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

internal fun Icon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, default: Int,
) = ComposeCalls.Icon(painter, contentDescription, modifier, tint, composer, changed, default)

@Suppress("UNCHECKED_CAST")
internal fun HorizontalDivider(
    modifier: Modifier?, thickness: Float, color: Color, `$composer`: Composer?, `$changed`: Int, `$default`: Int,
) {
    // The caller's $changed mask is ignored, because the wrapped call always runs with 0, whereas
    // the library's compiled HorizontalDivider uses the mask it is given. Default bits 1, 2 and 4
    // select the library's default modifier, thickness and colour.
    val f: @Composable () -> Unit = {
        HorizontalDivider(
            if (`$default` and 1 != 0) Modifier else modifier!!,
            if (`$default` and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (`$default` and 4 != 0) DividerDefaults.color else color,
        )
    }
    (f as (Composer, Int) -> Unit)(`$composer`!!, 0)
}

internal fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit, `$composer`: Composer?, `$changed`: Int, `$default`: Int,
) = ComposeCalls.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
    content, `$composer`, `$changed`, `$default`)

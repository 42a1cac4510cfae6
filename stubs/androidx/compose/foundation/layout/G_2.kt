// Adapter standing in for R8-minified names of the Compose libraries: G_2 holds size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object G_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    fun c(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun e(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    fun h(width: Int): Modifier = Modifier.width(width.dp)
}

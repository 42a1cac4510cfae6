// Adapter standing in for an R8-minified name of the Compose libraries: g_2.g is Arrangement.spacedBy.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object g_2 {
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

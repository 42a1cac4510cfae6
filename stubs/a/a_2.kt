// Adapter standing in for an R8-minified name of the Compose libraries: a_2.a is IntSize(width, height).
package a

import androidx.compose.ui.unit.IntSize

object a_2 {
    fun a(width: Int, height: Int): IntSize = IntSize(width, height)
}

// Adapter standing in for an R8-minified name of the Compose libraries: f_2.a is CircleShape.
package p

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmField val a: Shape = CircleShape
}

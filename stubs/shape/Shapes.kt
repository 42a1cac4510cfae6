// Adapter standing in for an R8-minified holder of the Compose libraries' callers: Shapes.surfaceShape is CircleShape.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val surfaceShape: Shape = CircleShape
}

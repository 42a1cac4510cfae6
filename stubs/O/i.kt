// Adapter standing in for an R8-minified name of the Compose libraries: i.b is IntOffset.Zero.
package O

import androidx.compose.ui.unit.IntOffset

object i {
    val b: IntOffset = IntOffset.Zero
}

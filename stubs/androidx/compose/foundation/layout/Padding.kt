// Adapter standing in for R8-minified names of the Compose libraries: Modifier.padding on raw dp values, for t_2.
@file:JvmName("Padding")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

// Adapter standing in for an R8-minified name of the Compose libraries: a_2 is BitmapPainter, with h its filterQuality.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class a_2(private val image: ImageBitmap, private val srcOffset: IntOffset, private val srcSize: IntSize) : Painter() {
    var h: Int = 1

    override val intrinsicSize get() = srcSize.toSize()

    override fun DrawScope.onDraw() {
        val quality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[h]
        with(BitmapPainter(image, srcOffset, srcSize, quality)) { draw(size) }
    }
}

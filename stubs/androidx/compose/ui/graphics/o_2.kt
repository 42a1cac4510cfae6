// Adapter standing in for R8-minified names of the Compose libraries: o_2.b is Color.copy(alpha), o_2.c the raw value of Color.White.
package androidx.compose.ui.graphics

object o_2 {
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmField val c: Long = Color.White.value.toLong()
}

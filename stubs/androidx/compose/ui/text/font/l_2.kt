// Adapter standing in for R8-minified names of the Compose libraries: l_2 holds FontWeight constants.
package androidx.compose.ui.text.font

object l_2 {
    @JvmField val b: FontWeight = FontWeight.W200
    @JvmField val e: FontWeight = FontWeight.Medium
    @JvmField val f: FontWeight = FontWeight.SemiBold
}

// Adapter standing in for R8-minified names of the Compose libraries: a_2 holds Alignment constants.
package androidx.compose.ui

object a_2 {
    @JvmField val b: Alignment = Alignment.Center
    @JvmField val c: Alignment.Vertical = Alignment.Top
    @JvmField val d: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val e: Alignment.Horizontal = Alignment.Start
}

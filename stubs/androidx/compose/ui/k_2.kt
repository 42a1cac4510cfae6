// Adapter standing in for an R8-minified name of the Compose libraries: k_2.b is the Modifier companion.
package androidx.compose.ui

object k_2 {
    @JvmField val b: Modifier = Modifier
}

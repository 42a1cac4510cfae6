// Adapter standing in for an R8-minified name of the Compose libraries: f_2.a is ContentScale.Fit.
package androidx.compose.ui.layout

object f_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
}

// Stand-in for the R8-minified outline holder androidx.compose.foundation.layout.I_2 (in no
// published artifact): its outlined steps, here the data-class hash step.
package androidx.compose.foundation.layout

object I_2 {
    /** One hash step: (acc + text.hashCode()) * multiplier. */
    @JvmStatic
    fun c(acc: Int, multiplier: Int, text: String): Int = (acc + text.hashCode()) * multiplier
}

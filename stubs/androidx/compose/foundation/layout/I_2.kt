// Stand-in for the R8-minified outline holder androidx.compose.foundation.layout.I_2 (in no
// published artifact): its outlined steps, the data-class hash step and an inlined layout's tail.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object I_2 {
    /** One hash step: (acc + text.hashCode()) * multiplier. */
    @JvmStatic
    fun c(acc: Int, multiplier: Int, text: String): Int = (acc + text.hashCode()) * multiplier

    /** Layout tail: runs the modifier materializer, then opens the content group [key]. */
    fun y(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: SkippableUpdater<Any?>, composer: Composer?, key: Int) {
        materializer.invoke(updater, composer!!, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes four groups in turn; true closes a node. */
    fun A(composer: Composer?, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (node in booleanArrayOf(first, second, third, fourth)) if (node) composer!!.endNode() else composer!!.endReplaceableGroup()
    }
}

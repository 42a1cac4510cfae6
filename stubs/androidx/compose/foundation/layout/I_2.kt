// Stand-in for the R8-minified outline holder androidx.compose.foundation.layout.I_2 (in no
// published artifact): an inlined layout's outlined tail steps.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object I_2 {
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

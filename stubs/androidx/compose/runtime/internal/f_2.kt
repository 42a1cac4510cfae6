// Adapter standing in for an R8-minified name of the Compose libraries: f_2.b is the remembered composableLambda.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

object f_2 {
    fun b(composer: Composer?, key: Int, block: Any): ComposableLambda = composableLambda(composer!!, key, true, block)
}

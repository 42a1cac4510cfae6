// Adapter standing in for an R8 outline of the Compose libraries: a_2.t stores the composite key hash into the new layout node.
package B1

import androidx.compose.runtime.Composer

object a_2 {
    fun t(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}

// Adapter standing in for an R8 outline of the Compose libraries: updateKeyHash stores the composite key hash into the new layout node.
package util

import androidx.compose.runtime.Composer

object Strings {
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) = B1.a_2.t(hash, composer, value, block)
}

// Adapter standing in for R8 outlines of the Compose libraries' callers: the key-hash store of an inlined layout, and a string concat.
package outline

import androidx.compose.runtime.Composer

object Strings {
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) =
        B1.a_2.t(hash, composer, value, block)

    fun concat(first: String?, second: String?): String = first + second
}

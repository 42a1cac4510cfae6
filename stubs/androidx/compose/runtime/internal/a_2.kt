// Adapter standing in for an R8-minified name of the Compose libraries: a_2 is ComposableLambdaImpl (tracked, key, block).
// It reports its block's arity, so that Kotlin casts to the block's composable function type accept it.
package androidx.compose.runtime.internal

import kotlin.jvm.internal.FunctionBase

class a_2(tracked: Boolean, key: Int, private val block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block),
    FunctionBase<Any?> {
    override val arity get() = (block as FunctionBase<*>).arity
}

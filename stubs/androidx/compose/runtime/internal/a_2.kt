// Adapter standing in for an R8-minified name of the Compose libraries: a_2 is ComposableLambdaImpl (tracked, key, block).
package androidx.compose.runtime.internal

class a_2(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)

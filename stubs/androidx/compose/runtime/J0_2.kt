// Adapter standing in for an R8-minified name of the Compose libraries: J0_2 is State.
package androidx.compose.runtime

typealias J0_2<T> = State<T>

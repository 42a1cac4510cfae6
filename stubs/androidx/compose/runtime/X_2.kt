// Adapter standing in for an R8-minified name of the Compose libraries: X_2 is MutableState.
package androidx.compose.runtime

typealias X_2<T> = MutableState<T>

// Adapter standing in for an R8-minified name of the Compose libraries: t0_2 is SkippableUpdater.
package androidx.compose.runtime

typealias t0_2 = SkippableUpdater<Any?>

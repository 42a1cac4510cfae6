// Adapter standing in for an R8-minified name of the Compose libraries: h is the Composer.
package androidx.compose.runtime

typealias h = Composer

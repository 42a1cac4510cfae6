// Adapter standing in for an R8-minified name of the Compose libraries: l_2 is the composer implementation, reached through Composer.
package androidx.compose.runtime

typealias l_2 = Composer

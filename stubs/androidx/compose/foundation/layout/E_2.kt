// Adapter standing in for an R8-minified name of the Compose libraries: E_2 is RowScope.
package androidx.compose.foundation.layout

typealias E_2 = RowScope

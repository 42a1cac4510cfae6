// Adapter standing in for an R8-minified name of the Compose libraries: l_2 is ColumnScope.
package androidx.compose.foundation.layout

typealias l_2 = ColumnScope

// Adapter standing in for an R8-minified name of the Compose libraries: V_2 is material3 Typography.
package androidx.compose.material3

typealias V_2 = Typography

// Adapter standing in for an R8-minified name of the Compose libraries: q0_2 is the Applier a layout node needs.
package androidx.compose.ui.node

typealias q0_2 = androidx.compose.runtime.Applier<*>

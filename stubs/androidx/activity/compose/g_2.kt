// Adapter standing in for an R8-minified name of the Compose libraries: g_2 is activity-compose's ManagedActivityResultLauncher.
package androidx.activity.compose

typealias g_2<I, O> = ManagedActivityResultLauncher<I, O>

// Adapter standing in for an R8-minified name of the Compose libraries: g_2.a is Composer.Empty.
package androidx.compose.runtime

object g_2 {
    @JvmField val a: Any = Composer.Empty
}

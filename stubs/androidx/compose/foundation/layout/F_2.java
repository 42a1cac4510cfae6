// Adapter standing in for an R8-minified name of the Compose libraries: F_2.a is RowScopeInstance.
package androidx.compose.foundation.layout;

public final class F_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;
}

// Adapter standing in for R8-minified names of the Compose libraries: t_2 holds Spacer and the padding modifiers.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class t_2 {
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier f(Modifier modifier, float all) {
        return Padding.pad(modifier, all, all, all, all);
    }

    public static Modifier f(Modifier modifier, int all) {
        return f(modifier, (float) all);
    }

    public static Modifier g(Modifier modifier, float horizontal, float vertical) {
        return Padding.pad(modifier, horizontal, vertical, horizontal, vertical);
    }
}

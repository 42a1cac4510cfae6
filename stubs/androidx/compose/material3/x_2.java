// Adapter standing in for an R8-minified name of the Compose libraries: x_2.a is material3 Icon(painter).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class x_2 {
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Mirrors.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

// Adapter standing in for an R8-minified name of the Compose libraries: G_2.a is material3's indeterminate CircularProgressIndicator.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class G_2 {
    public static void a(Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        Mirrors.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}

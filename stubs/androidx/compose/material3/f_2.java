// Adapter standing in for R8-minified names of the Compose libraries: f_2 is ButtonDefaults, f_2.a(color) its buttonColors(containerColor).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class f_2 {
    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;

    public static ButtonColors a(long containerColor, Composer composer) {
        return Mirrors.buttonColors(containerColor, composer, 0);
    }
}

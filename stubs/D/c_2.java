// Adapter standing in for an R8-minified name of the Compose libraries: c_2.O is painterResource.
package D;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    public static Painter O(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}

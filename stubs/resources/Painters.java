// Adapter standing in for an R8-minified name of the Compose libraries: Painters.fromResource is painterResource.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Painters {
    public static Painter fromResource(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}

// Adapter standing in for an R8-minified name of the Compose libraries: ResourcePainters.load is painterResource.
package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ResourcePainters {
    public static Painter load(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}

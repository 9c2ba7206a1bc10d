/*
 * Collects path layers in insertion order and draws them onto a Path in reverse, so the most
 * recently added layer is drawn first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class LayeredPathDrawer {
    public List<PathLayer> layers = new ArrayList<>();

    public void addLayer(PathLayer paths) {
        this.layers.add(paths);
    }

    public void drawLayers(Path path) {
        for (int i = this.layers.size() - 1; i >= 0; i--) {
            LottieUtils.drawLayer(path, this.layers.get(i));
        }
    }
}

/*
 * Draws one circle per dot, with radius and default color taken from b, and swaps in one of the
 * item's two colors when the dot index matches an index from b.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorCircleDrawer extends c58 {

    public ColorCircleDrawer(Paint painter, a58 drawingStyle) {
        super(painter, drawingStyle);
    }

    public void drawDot(Canvas canvas, e48 canvasItem, int index, int x, int y) {
        if (!(canvasItem instanceof f48)) {
            return;
        }
        f48 coloredItem = (f48) canvasItem;

        float radius = b.k();

        int color = b.n();
        int firstColorIndex = b.o();
        int secondColorIndex = b.p();
        int lastColorIndex = b.d();

        // When v() is true the indices from p() and o() pick the colors, otherwise those from o()
        // and d(). If two indices are equal, the first test wins.
        if (b.v()) {
            if (index == secondColorIndex) {
                color = coloredItem.a();
            } else if (index == firstColorIndex) {
                color = coloredItem.b();
            }
        } else {
            if (index == firstColorIndex) {
                color = coloredItem.a();
            } else if (index == lastColorIndex) {
                color = coloredItem.b();
            }
        }

        a.setColor(color);
        canvas.drawCircle(x, y, radius, a);
    }
}

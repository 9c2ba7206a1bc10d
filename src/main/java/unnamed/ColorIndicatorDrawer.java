/*
 * Draws one indicator dot for a colour animation. It first draws a full circle in the unselected
 * colour at the given point, then a circle of the same radius in the selected colour, moved along
 * the orientation axis. Items of any other type draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.draw.data.Orientation;

public class ColorIndicatorDrawer extends BaseCircleDrawer {
    public ColorIndicatorDrawer(Paint paint, DrawingStyle drawingStyle) {
        super(paint, drawingStyle);
    }

    /**
     * i and i2 are the dot's centre. The item's offset replaces x when the orientation is
     * horizontal and y otherwise. For example, offset 40 at (20, 10) in horizontal mode draws the
     * selected circle at (40, 10).
     */
    public void drawIndicator(Canvas canvas, CanvasItem canvasItem, int i, int i2) {
        if (!(canvasItem instanceof ColorIndicatorItem)) {
            return;
        }
        int offset = ((ColorIndicatorItem) canvasItem).getOffset();
        int unselectedColor = this.drawingStyle.getUnselectedColor();
        int selectedColor = this.drawingStyle.getSelectedColor();
        int radius = this.drawingStyle.getRadius();
        // This changes the colour of the shared paint, which is left set to the selected colour
        // afterward.
        this.paint.setColor(unselectedColor);
        float x = i;
        float y = i2;
        float r = radius;
        canvas.drawCircle(x, y, r, this.paint);
        // The selected circle is drawn at the offset along the indicator's orientation
        this.paint.setColor(selectedColor);
        if (this.drawingStyle.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(offset, y, r, this.paint);
        } else {
            canvas.drawCircle(x, offset, r, this.paint);
        }
    }
}

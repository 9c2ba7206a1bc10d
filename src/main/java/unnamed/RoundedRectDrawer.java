/*
 * Draws one page-indicator item. It first paints a circle of the style's radius at x,y in the
 * unselected color, then a rounded rectangle in the selected color spanning the item's start and
 * end coordinates along the orientation axis. Only CounterBase items are drawn, and any other item
 * is ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.draw.data.Orientation;

public class RoundedRectDrawer extends RoundedIndicatorDrawer {
    public RoundedRectDrawer(Paint paint, DrawingStyle drawingStyle) {
        super(paint, drawingStyle);
    }

    @Override
    public void drawIndicator(Canvas canvas, CanvasItem item, int x, int y) {
        if (item instanceof CounterBase) {
            CounterBase counterBase = (CounterBase) item;
            int start = counterBase.getStartCoordinate();
            int end = counterBase.getEndCoordinate();
            // Half of the count is the rectangle's half-thickness across the axis; for example, a
            // count of 10 with y of 50 gives top 45 and bottom 55 when horizontal.
            int count = counterBase.getCount() / 2;
            int radius = this.style.getRadius();
            int unselectedColor = this.style.getUnselectedColor();
            int selectedColor = this.style.getSelectedColor();
            RectF rectF = this.bounds;
            if (this.style.getOrientation() == Orientation.HORIZONTAL) {
                rectF.left = (float) start;
                rectF.right = (float) end;
                rectF.top = (float) (y - count);
                rectF.bottom = (float) (count + y);
            } else {
                rectF.left = (float) (x - count);
                rectF.right = (float) (count + x);
                rectF.top = (float) start;
                rectF.bottom = (float) end;
            }
            this.paint.setColor(unselectedColor);
            float f = (float) radius;
            // The circle is drawn first, so the selected rectangle paints over it.
            canvas.drawCircle((float) x, (float) y, f, this.paint);
            this.paint.setColor(selectedColor);
            canvas.drawRoundRect(rectF, f, f, this.paint);
        }
    }
}

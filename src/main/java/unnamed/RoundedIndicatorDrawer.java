/*
 * Draws one segment-style page indicator in two passes with one shared Paint. First it draws a
 * circle of the style's radius at the given centre in the unselected color. Then it draws a
 * rounded rectangle in the selected color that spans the segment's start and end along the
 * orientation axis and is two radii thick across it. Any item that is not a SegmentCanvasItem is
 * skipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.draw.data.Orientation;

public class RoundedIndicatorDrawer extends BaseCircleDrawer {
    /**
     * Reused and overwritten on each draw call so no rectangle is allocated per frame.
     */
    public RectF bounds = new RectF();

    public RoundedIndicatorDrawer(Paint paint, DrawingStyle drawingStyle) {
        super(paint, drawingStyle);
    }

    public void drawIndicator(Canvas c, CanvasItem item, int x, int y) {
        if (!(item instanceof SegmentCanvasItem)) {
            return;
        }
        SegmentCanvasItem segmentItem = (SegmentCanvasItem) item;
        int top = segmentItem.getRectStart();
        int bottom = segmentItem.getRectEnd();
        int radius = this.drawingStyle.getRadius();
        int fillColor = this.drawingStyle.getUnselectedColor();
        int strokeColor = this.drawingStyle.getSelectedColor();
        // Example, horizontal: start 10, end 50, y 20, radius 6 gives left 10, right 50, top 14,
        // bottom 26, with corners rounded by 6.
        if (this.drawingStyle.getOrientation() == Orientation.HORIZONTAL) {
            this.bounds.left = (float) top;
            this.bounds.right = (float) bottom;
            this.bounds.top = (float) (y - radius);
            this.bounds.bottom = (float) (y + radius);
        } else {
            this.bounds.left = (float) (x - radius);
            this.bounds.right = (float) (x + radius);
            this.bounds.top = (float) top;
            this.bounds.bottom = (float) bottom;
        }
        this.paint.setColor(fillColor);
        c.drawCircle((float) x, (float) y, (float) radius, this.paint);
        // The Paint is left holding the selected color after this call; callers sharing it set
        // their own color before drawing.
        this.paint.setColor(strokeColor);
        c.drawRoundRect(this.bounds, (float) radius, (float) radius, this.paint);
    }
}

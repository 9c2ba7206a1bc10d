/*
 * Draws one circle of a page indicator. The color depends on whether the position equals the
 * style's selected position. Scale animation resizes circles not marked as selected, and fill
 * animation draws non-selected positions as outlines with a separate stroke paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;

public class StrokeIndicatorDrawer extends BaseCircleDrawer {

    public Paint strokePaint;

    public StrokeIndicatorDrawer(Paint paint, DrawingStyle style) {
        super(paint, style);
        // A separate stroke paint leaves the shared fill paint's style unchanged when outlines are
        // drawn.
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(style.getStroke());
    }

    public void draw(
            Canvas canvas,
            int position,
            boolean isSelectedItem,
            int coordinateX,
            int coordinateY) {

        float radius = drawingStyle.getRadius();
        int unselectedStrokeWidth = drawingStyle.getStroke();
        float scaleFactor = drawingStyle.getScaleFactor();
        int selectedColor = drawingStyle.getSelectedColor();
        int unselectedColor = drawingStyle.getUnselectedColor();
        int selectedPosition = drawingStyle.getSelectedPosition();
        AnimationType animationType = drawingStyle.getAnimationType();
        int drawingColor;
        Paint paint = this.paint;

        // Scaling is decided by the isSelectedItem argument, while color and outline below compare
        // position with the selected position. Example: a radius of 10 and a factor of 0.7 give 7.
        if (animationType == AnimationType.SCALE && !isSelectedItem) {
            radius *= scaleFactor;
        }

        if (position == selectedPosition) {
            drawingColor = selectedColor;
        } else {
            drawingColor = unselectedColor;
        }

        if (animationType == AnimationType.FILL && position != selectedPosition) {
            paint = strokePaint;
            paint.setStrokeWidth(unselectedStrokeWidth);
        }

        // Whichever paint was chosen keeps this color afterwards, so the color is set on every
        // call before drawing.
        paint.setColor(drawingColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }
}

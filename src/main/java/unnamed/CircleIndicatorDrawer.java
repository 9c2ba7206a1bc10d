/*
 * Draws one indicator dot as two stroked circles on a canvas. Color, radius and stroke width come
 * from the IndicatorColors item when the position matches one of the style's tracked indices, and
 * from the style's defaults otherwise. One stroke Paint is created once and reconfigured on every
 * draw call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleIndicatorDrawer extends BaseCircleDrawer {
   public Paint strokePaint;

   public CircleIndicatorDrawer(Paint paint, DrawingStyle style) {
      super(paint, style);
      this.strokePaint = new Paint();
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setAntiAlias(true);
   }

   public void draw(Canvas canvas, CanvasItem item, int position, int coordinateX, int coordinateY) {
      // Items of any other type draw nothing.
      if (!(item instanceof IndicatorColors)) {
         return;
      }
      IndicatorColors colors = (IndicatorColors) item;
      int color = this.style.getDefaultColor();
      float radius = this.style.getDefaultRadius();
      int strokeWidth = this.style.getDefaultStrokeWidth();
      int previousIndex = this.style.getPreviousIndex();
      int currentIndex = this.style.getCurrentIndex();
      int nextIndex = this.style.getNextIndex();
      // In right-to-left layouts the current index gets the selected look and the previous index
      // the unselected look. In left-to-right layouts the previous index is selected and the next
      // index unselected. Any other position keeps the defaults.
      if (this.style.isRtl()) {
         if (position == currentIndex) {
            color = colors.getSelectedColor();
            radius = colors.getSelectedRadius();
            strokeWidth = colors.getSelectedStrokeWidth();
         } else if (position == previousIndex) {
            color = colors.getUnselectedColor();
            radius = colors.getUnselectedRadius();
            strokeWidth = colors.getUnselectedStrokeWidth();
         }
      } else if (position == previousIndex) {
         color = colors.getSelectedColor();
         radius = colors.getSelectedRadius();
         strokeWidth = colors.getSelectedStrokeWidth();
      } else if (position == nextIndex) {
         color = colors.getUnselectedColor();
         radius = colors.getUnselectedRadius();
         strokeWidth = colors.getUnselectedStrokeWidth();
      }

      // Both circles use the chosen color. The first is drawn at the default radius and stroke
      // width, the second at the chosen ones, so a dot that kept the defaults is drawn twice the
      // same way.
      this.strokePaint.setColor(color);
      this.strokePaint.setStrokeWidth(this.style.getDefaultStrokeWidth());
      float x = coordinateX;
      float y = coordinateY;
      canvas.drawCircle(x, y, this.style.getDefaultRadius(), this.strokePaint);
      this.strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawCircle(x, y, radius, this.strokePaint);
   }
}

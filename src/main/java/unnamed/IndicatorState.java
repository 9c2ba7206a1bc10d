/*
 * Mutable holder for a dot's color, radius and stroke width. It has plain getters and setters, no
 * validation, and all fields start at 0.
 */
package unnamed;

public class IndicatorState implements CanvasItem {
   public int color;
   public int radius;
   public int strokeWidth;

   public int getRadius() {
      return this.radius;
   }

   public int getStrokeWidth() {
      return this.strokeWidth;
   }

   public int getColor() {
      return this.color;
   }

   public void setRadius(int radius) {
      this.radius = radius;
   }

   public void setStrokeWidth(int strokeWidth) {
      this.strokeWidth = strokeWidth;
   }

   public void setColor(int color) {
      this.color = color;
   }
}

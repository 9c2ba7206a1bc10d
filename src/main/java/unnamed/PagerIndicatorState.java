package unnamed;

/**
 * Plain value holder for the scale animation: the animated radius of the dot being selected and
 * the reversed radius of the dot being left. The setters do not check the values.
 */
public class PagerIndicatorState extends ColoredItem implements CanvasItem {
    public int radiusReverse;
    public int radius;

    public int getRadius() {
        return this.radius;
    }

    public int getRadiusReverse() {
        return this.radiusReverse;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}

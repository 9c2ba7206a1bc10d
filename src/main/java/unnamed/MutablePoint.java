/*
 * Mutable integer x and y coordinates exposed as a CanvasItem.
 */
package unnamed;

public class MutablePoint implements CanvasItem {
    public int coordinateX;
    public int coordinateY;

    public int getCoordinateX() {
        return this.coordinateX;
    }

    public int getCoordinateY() {
        return this.coordinateY;
    }

    public void setCoordinateX(int coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        this.coordinateY = coordinateY;
    }
}

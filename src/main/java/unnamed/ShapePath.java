/*
 * Describes one named shape path: its index, shape data and hidden flag. create() builds a
 * ShapePathContent for the given drawable and layer and passes this object to it.
 */
package unnamed;

public class ShapePath implements RequestHandlerFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final ShapeData shapeData;

    public ShapePath(String name, int index, ShapeData shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override
    public Content create(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return new ShapePathContent(lottieDrawable, baseLayer, this);
    }

    public String getName() {
        return this.name;
    }

    public ShapeData getShapeData() {
        return this.shapeData;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // index is exposed only through this string, and shapeData is left out of it.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}

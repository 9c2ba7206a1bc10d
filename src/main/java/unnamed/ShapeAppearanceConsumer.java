/*
 * Contract for receiving a ShapeAppearanceModel through one setter.
 */
package unnamed;

public interface ShapeAppearanceConsumer {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}

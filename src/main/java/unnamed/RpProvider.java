/*
 * Singleton factory for LayerMapper: get and newInstance each build a fresh LayerMapper, while
 * create returns the shared factory itself.
 */
package unnamed;

public final class RpProvider implements Factory3<LayerMapper> {
    public static final RpProvider INSTANCE = new RpProvider();

    @Override
    public LayerMapper get() {
        return new LayerMapper();
    }

    public static RpProvider create() {
        return INSTANCE;
    }

    public static LayerMapper newInstance() {
        return new LayerMapper();
    }
}

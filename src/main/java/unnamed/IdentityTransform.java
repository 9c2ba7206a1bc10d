/*
 * Resource transform that returns its input unchanged; get() casts the one stateless shared
 * INSTANCE to any type parameter.
 */
package unnamed;

public class IdentityTransform<Z> implements ResourceTransform<Z, Z> {
    public static final IdentityTransform<?> INSTANCE = new IdentityTransform<>();

    @Override
    public LoadedResource<Z> transform(LoadedResource<Z> resource, LoadOptions options) {
        return resource;
    }

    public static <Z> ResourceTransform<Z, Z> get() {
        return (ResourceTransform<Z, Z>) INSTANCE;
    }
}

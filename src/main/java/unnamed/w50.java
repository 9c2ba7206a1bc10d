/*
 * Creates a new v50 on each call, passing all eight arguments unchanged and in the same order.
 */
package unnamed;

import java.util.Map;

public class w50 {
    public v50 a(Object model, CacheKey2 signature, int width, int height,
                       Map<Class<?>, o40<?>> transformations, Class<?> resourceClass,
                       Class<?> transcodeClass, l40 options) {
        return new v50(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);
    }
}

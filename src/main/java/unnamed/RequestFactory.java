/*
 * Builds an EngineKey from a model, a cache key, the target width and height, transformations,
 * classes and options, passing each argument straight through. The class is not final, so a
 * subclass can change how keys are made.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {

    public EngineKey createRequest(Object o,
            CacheKey key,
            int width,
            int height,
            Map<Class<?>, Transformation<?>> transforms,
            Class<?> transcodeClass,
            Class<?> dataClass,
            LoadOptions options) {

        return new EngineKey(o,
                key,
                width,
                height,
                transforms,
                transcodeClass,
                dataClass,
                options
        );
    }
}

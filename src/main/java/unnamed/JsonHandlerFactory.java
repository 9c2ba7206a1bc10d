/*
 * Injection factory that builds a new JsonHandler on every get, taking the JsonMapper from the
 * dependency provider at that moment; the static newInstance does the same from a given mapper.
 */
package unnamed;

public final class JsonHandlerFactory implements InjectionFactory<JsonHandler> {
    public final DependencyProvider<JsonMapper> provider;

    public static JsonHandlerFactory create(DependencyProvider<JsonMapper> dependencyProvider) {
        return new JsonHandlerFactory(dependencyProvider);
    }

    public static JsonHandler newInstance(JsonMapper JsonMapper) {
        return new JsonHandler(JsonMapper);
    }

    @Override
    public JsonHandler get() {
        return newInstance((JsonMapper) this.provider.get());
    }

    public JsonHandlerFactory(DependencyProvider<JsonMapper> dependencyProvider) {
        this.provider = dependencyProvider;
    }
}

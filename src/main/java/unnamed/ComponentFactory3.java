/*
 * Builds a new ApiEntityConverter on every get call, each around an ApiEntitiesMapper taken from
 * the provider at that moment; newInstance does the same from a mapper that the caller supplies.
 */
package unnamed;

public final class ComponentFactory3 implements Factory3<ApiEntityConverter> {

    public final Provider2<ApiEntitiesMapper> provider;

    public ComponentFactory3(Provider2<ApiEntitiesMapper> provider) {
        this.provider = provider;
    }

    public static ComponentFactory3 create(Provider2<ApiEntitiesMapper> provider) {
        return new ComponentFactory3(provider);
    }

    public static ApiEntityConverter newInstance(ApiEntitiesMapper apiEntitiesMapper) {
        return new ApiEntityConverter(apiEntitiesMapper);
    }

    @Override
    public ApiEntityConverter get() {
        return new ApiEntityConverter(this.provider.get());
    }

}

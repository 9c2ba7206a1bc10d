/*
 * Factory that builds a new ComponentMapper2 on each get call. It pulls one ApiEntitiesMapper, one
 * JsonMapper and one TranslationMapper from its three providers and passes them to the constructor
 * through newInstance.
 */
package unnamed;

public final class SavedPresenterFactory implements Factory<ComponentMapper2> {
    public final Provider2<ApiEntitiesMapper> apiEntitiesMapperProvider;
    public final Provider2<JsonMapper> jsonMapperProvider;
    public final Provider2<TranslationMapper> translationMapperProvider;

    public SavedPresenterFactory(Provider2<ApiEntitiesMapper> provider, Provider2<JsonMapper> provider2, Provider2<TranslationMapper> provider3) {
        this.apiEntitiesMapperProvider = provider;
        this.jsonMapperProvider = provider2;
        this.translationMapperProvider = provider3;
    }

    public static SavedPresenterFactory create(Provider2<ApiEntitiesMapper> provider, Provider2<JsonMapper> provider2, Provider2<TranslationMapper> provider3) {
        return new SavedPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Also usable directly when the three mappers are already at hand. The argument order must
     * match the ComponentMapper2 constructor.
     */
    public static ComponentMapper2 newInstance(ApiEntitiesMapper apiEntitiesMapper, JsonMapper jsonMapper, TranslationMapper translationMapper) {
        return new ComponentMapper2(apiEntitiesMapper, jsonMapper, translationMapper);
    }

    /**
     * The providers are asked on every call, so whether the mappers are shared between results
     * depends on those providers and not on this factory.
     */
    @Override
    public ComponentMapper2 get() {
        return newInstance(this.apiEntitiesMapperProvider.get(), this.jsonMapperProvider.get(), this.translationMapperProvider.get());
    }
}

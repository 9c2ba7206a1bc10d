/*
 * Provider-backed factory for DialogueListenUIDomainMapper: each get() takes a translation-map
 * mapper and an expression mapper from its two providers and builds a new mapper from them, so the
 * providers decide whether those parts are shared.
 */
package unnamed;

public final class UIMapperFactory implements Factory3<DialogueListenUIDomainMapper> {
    public final Provider2<TranslationMapUIDomainMapper> translationMapMapperProvider;
    public final Provider2<ApiCourseConfig> expressionMapperProvider;

    public UIMapperFactory(Provider2<TranslationMapUIDomainMapper> translationMapMapperProvider, Provider2<ApiCourseConfig> expressionMapperProvider) {
        this.translationMapMapperProvider = translationMapMapperProvider;
        this.expressionMapperProvider = expressionMapperProvider;
    }

    public static UIMapperFactory create(Provider2<TranslationMapUIDomainMapper> translationMapMapperProvider, Provider2<ApiCourseConfig> expressionMapperProvider) {
        return new UIMapperFactory(translationMapMapperProvider, expressionMapperProvider);
    }

    /**
     * Static construction without providers, for callers that already hold both mappers.
     */
    public static DialogueListenUIDomainMapper newInstance(TranslationMapUIDomainMapper translationMapUIDomainMapper, ApiCourseConfig apiCourseConfig) {
        return new DialogueListenUIDomainMapper(translationMapUIDomainMapper, apiCourseConfig);
    }

    @Override
    public DialogueListenUIDomainMapper get() {
        // Builds the mapper directly rather than through newInstance, with the same argument
        // order.
        return new DialogueListenUIDomainMapper(this.translationMapMapperProvider.get(), this.expressionMapperProvider.get());
    }
}

/*
 * Injection factory that builds a new GrammarHighlighterExerciseMapper on each get(), using the
 * ApiCourseConfig its provider supplies at that moment. The static newInstance builds one directly
 * from a config.
 */
package unnamed;

public final class ProviderFactory4 implements Factory3<GrammarHighlighterExerciseMapper> {

    public final Provider2<ApiCourseConfig> apiCourseConfigProvider;

    public ProviderFactory4(Provider2<ApiCourseConfig> provider) {
        this.apiCourseConfigProvider = provider;
    }

    public static ProviderFactory4 create(Provider2<ApiCourseConfig> provider) {
        return new ProviderFactory4(provider);
    }

    public static GrammarHighlighterExerciseMapper newInstance(ApiCourseConfig apiCourseConfig) {
        return new GrammarHighlighterExerciseMapper(apiCourseConfig);
    }

    @Override
    public GrammarHighlighterExerciseMapper get() {
        return newInstance(this.apiCourseConfigProvider.get());
    }
}

/*
 * Creates GrammarGapsSentenceExerciseMapper instances from an ApiCourseConfig. get() pulls the
 * config from the wrapped provider and passes it to the static newInstance, which callers can also
 * use directly.
 */
package unnamed;

public final class UserDataProviderFactory implements Factory3<GrammarGapsSentenceExerciseMapper> {


    public final Provider2<ApiCourseConfig> sourceProvider;

    public UserDataProviderFactory(Provider2<ApiCourseConfig> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static UserDataProviderFactory create(Provider2<ApiCourseConfig> sourceProvider) {
        return new UserDataProviderFactory(sourceProvider);
    }

    public static GrammarGapsSentenceExerciseMapper newInstance(ApiCourseConfig apiCourseConfig) {
        return new GrammarGapsSentenceExerciseMapper(apiCourseConfig);
    }

    @Override
    public GrammarGapsSentenceExerciseMapper get() {
        // Each call asks the provider again and builds a new mapper; nothing is cached.
        return newInstance(sourceProvider.get());
    }
}

/*
 * Provider-based factory that builds a MatchingExerciseMapper from an ApiCourseConfig. get reads
 * the provider on every call and passes the value to newInstance. create and newInstance are
 * static ways to build the factory or the mapper.
 */
package unnamed;

public final class UserRepositoryFactory implements Factory<MatchingExerciseMapper> {
    public final Provider<ApiCourseConfig> apiCourseConfigProvider;

    public UserRepositoryFactory(final Provider<ApiCourseConfig> provider) {
        this.apiCourseConfigProvider = provider;
    }

    public static UserRepositoryFactory create(final Provider<ApiCourseConfig> provider) {
        return new UserRepositoryFactory(provider);
    }

    public static MatchingExerciseMapper newInstance(final ApiCourseConfig apiCourseConfig) {
        return new MatchingExerciseMapper(apiCourseConfig);
    }

    @Override
    public MatchingExerciseMapper get() {
        return newInstance(this.apiCourseConfigProvider.get());
    }
}

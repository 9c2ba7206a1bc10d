/*
 * Builds a new PhotoOfTheWeekExerciseMapper from the provider's ApiCourseConfig on each get call.
 * create wraps a provider, and newInstance builds from a config the caller already has.
 */
package unnamed;

/**
 * A factory that produces {@link PhotoOfTheWeekExerciseMapper} instances
 * from an {@link ApiCourseConfig} provider.
 */
public final class RepositoryFactory implements InstanceFactory<PhotoOfTheWeekExerciseMapper> {
    public final InstanceProvider<ApiCourseConfig> provider;

    public RepositoryFactory(InstanceProvider<ApiCourseConfig> provider) {
        this.provider = provider;
    }

    @Override
    public PhotoOfTheWeekExerciseMapper get() {
        // The provider is queried on every call, so nothing is cached and each call returns a new
        // mapper.
        return newInstance(provider.get());
    }

    public static RepositoryFactory create(
            InstanceProvider<ApiCourseConfig> provider) {
        return new RepositoryFactory(provider);
    }

    /** Proxies PhotoOfTheWeekExerciseMapper#PhotoOfTheWeekExerciseMapper(unnamed.ApiCourseConfig). */
    public static PhotoOfTheWeekExerciseMapper newInstance(ApiCourseConfig apiCourseConfig) {
        return new PhotoOfTheWeekExerciseMapper(apiCourseConfig);
    }
}

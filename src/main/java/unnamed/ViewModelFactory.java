/*
 * Produces a TranslationExerciseUIDomainMapper from an ApiCourseConfig, either from the provider
 * in get or from a value passed to newInstance.
 */
package unnamed;

public final class ViewModelFactory implements Factory3<TranslationExerciseUIDomainMapper> {
    public final Provider2<ApiCourseConfig> courseConfigProvider;

    public ViewModelFactory(Provider2<ApiCourseConfig> courseConfig) {
        this.courseConfigProvider = courseConfig;
    }

    public static ViewModelFactory create(Provider2<ApiCourseConfig> courseConfig) {
        return new ViewModelFactory(courseConfig);
    }

    public static TranslationExerciseUIDomainMapper newInstance(ApiCourseConfig apiCourseConfig) {
        return new TranslationExerciseUIDomainMapper(apiCourseConfig);
    }

    @Override // unnamed.Factory3
    public TranslationExerciseUIDomainMapper get() {
        // Each call reads the provider again and returns a new mapper.
        return newInstance(this.courseConfigProvider.get());
    }
}

/*
 * A factory for LoadCourseWithProgressUseCase objects. get reads a current value from each of its
 * three providers and builds a new use case on every call. newInstance does the same from plain
 * values, and create only wraps the providers. The constructor order (thread, course use case,
 * progress use case) matches the order of the use case's own constructor.
 */
package unnamed;

public final class PresenterFactory implements v98<LoadCourseWithProgressUseCase> {
    public final mv8<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * Provider for the CourseProgressUseCase that is passed as the use case's third argument.
     */
    public final mv8<CourseProgressUseCase> loadProgressUseCaseProvider;
    public final mv8<PostExecutionThread> postExecutionThreadProvider;

    public PresenterFactory(mv8<PostExecutionThread> postExecutionThreadProvider, mv8<LoadCourseUseCase> loadCourseUseCaseProvider, mv8<CourseProgressUseCase> loadProgressUseCaseProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
        this.loadProgressUseCaseProvider = loadProgressUseCaseProvider;
    }

    public static PresenterFactory create(mv8<PostExecutionThread> postExecutionThreadProvider, mv8<LoadCourseUseCase> loadCourseUseCaseProvider, mv8<CourseProgressUseCase> loadProgressUseCaseProvider) {
        return new PresenterFactory(postExecutionThreadProvider, loadCourseUseCaseProvider, loadProgressUseCaseProvider);
    }

    public static LoadCourseWithProgressUseCase newInstance(PostExecutionThread postExecutionThread, LoadCourseUseCase loadCourseUseCase, CourseProgressUseCase loadProgressUseCase) {
        return new LoadCourseWithProgressUseCase(postExecutionThread, loadCourseUseCase, loadProgressUseCase);
    }

    @Override
    public LoadCourseWithProgressUseCase get() {
        // The providers are queried in thread, course, progress order on every call.
        return new LoadCourseWithProgressUseCase(this.postExecutionThreadProvider.get(), this.loadCourseUseCaseProvider.get(), this.loadProgressUseCaseProvider.get());
    }
}

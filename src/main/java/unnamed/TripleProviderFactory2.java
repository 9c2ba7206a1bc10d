/*
 * Factory that builds a GetLastCachedUnitUseCase from three providers. Each get call asks every
 * provider for a current value and constructs a new use case, so nothing is cached here.
 */
package unnamed;

public final class TripleProviderFactory2 implements Factory3<GetLastCachedUnitUseCase> {
    /**
     * Despite its name, this supplies the PostExecutionThread, which is the first constructor
     * argument.
     */
    public final Provider2<PostExecutionThread> loggedUserRepositoryProvider;
    public final Provider2<LoadCourseUseCase> firstProvider;
    public final Provider2<CourseProgressUseCase> secondProvider;

    public TripleProviderFactory2(Provider2<PostExecutionThread> provider, Provider2<LoadCourseUseCase> provider2, Provider2<CourseProgressUseCase> provider3) {
        this.loggedUserRepositoryProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    public static TripleProviderFactory2 create(Provider2<PostExecutionThread> provider, Provider2<LoadCourseUseCase> provider2, Provider2<CourseProgressUseCase> provider3) {
        return new TripleProviderFactory2(provider, provider2, provider3);
    }

    /**
     * Lets callers build the use case from ready values without providers; get delegates here with
     * the same argument order.
     */
    public static GetLastCachedUnitUseCase newInstance(PostExecutionThread postExecutionThread, LoadCourseUseCase loadCourseUseCase, CourseProgressUseCase courseProgressUseCase) {
        return new GetLastCachedUnitUseCase(postExecutionThread, loadCourseUseCase, courseProgressUseCase);
    }

    @Override
    public GetLastCachedUnitUseCase get() {
        return newInstance(this.loggedUserRepositoryProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}

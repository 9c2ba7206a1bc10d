/*
 * Supplies ApiCoursePresenter instances. get builds a new presenter on each call from whatever
 * config the provider returns at that moment, while newInstance builds one from a config passed in
 * directly.
 */
package unnamed;

public final class PresenterFactory5 implements Factory3<ApiCoursePresenter> {
    public final Provider2<ApiCourseConfig> dependencyProvider;

    public PresenterFactory5(Provider2<ApiCourseConfig> provider) {
        dependencyProvider = provider;
    }

    public static PresenterFactory5 create(Provider2<ApiCourseConfig> provider) {
        return new PresenterFactory5(provider);
    }

    public static ApiCoursePresenter newInstance(ApiCourseConfig config) {
        return new ApiCoursePresenter(config);
    }

    @Override
    public ApiCoursePresenter get() {
        return new ApiCoursePresenter(dependencyProvider.get());
    }
}

/*
 * Fills the dependencies of a FirstLessonLoaderActivity. The injector holds one provider per
 * dependency, and injectMembers takes a value from each provider and writes it into the activity.
 * The first eight values go through the shared BaseActionBarActivityMembersInjector setters for
 * the base activity's fields. The last three go through this class's static setters, which assign
 * the activity's own fields directly. The static create factory only forwards its eleven providers
 * to the constructor in the same order.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.FirstLessonLoaderActivity;

public final class FirstLessonLoaderActivityMembersInjector implements MembersInjector<FirstLessonLoaderActivity> {
    /**
     * The providers up to applicationDataSourceProvider feed the base activity's fields through
     * BaseActionBarActivityMembersInjector.
     */
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final Provider<LocaleController> localeControllerProvider;
    public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider<LifeCycleLogger> lifecycleLogObserverProvider;
    public final Provider<ApplicationDataSource> applicationDataSourceProvider;
    /**
     * These three providers feed fields declared on FirstLessonLoaderActivity itself.
     */
    public final Provider<Language> interfaceLanguageProvider;
    public final Provider<CourseUiMapper> courseUiDomainMapperProvider;
    public final Provider<FirstLessonLoaderPresenter> presenterProvider;

    /**
     * The parameter order matches create, which passes its arguments through unchanged.
     */
    public FirstLessonLoaderActivityMembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<UserDataStorage> sessionPreferencesDataSourceProvider, Provider<LocaleController> localeControllerProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<TimeProvider> clockProvider, Provider<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider<LifeCycleLogger> lifecycleLogObserverProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<Language> interfaceLanguageProvider, Provider<CourseUiMapper> courseUiDomainMapperProvider, Provider<FirstLessonLoaderPresenter> presenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifecycleLogObserverProvider = lifecycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.courseUiDomainMapperProvider = courseUiDomainMapperProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Returns the new injector typed only as the MembersInjector interface.
     */
    public static MembersInjector<FirstLessonLoaderActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<UserDataStorage> sessionPreferencesDataSourceProvider, Provider<LocaleController> localeControllerProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<TimeProvider> clockProvider, Provider<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider<LifeCycleLogger> lifecycleLogObserverProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<Language> interfaceLanguageProvider, Provider<CourseUiMapper> courseUiDomainMapperProvider, Provider<FirstLessonLoaderPresenter> presenterProvider) {
        return new FirstLessonLoaderActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifecycleLogObserverProvider, applicationDataSourceProvider, interfaceLanguageProvider, courseUiDomainMapperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FirstLessonLoaderActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, this.baseActionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, this.lifecycleLogObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, this.applicationDataSourceProvider.get());
        injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
        injectCourseUiDomainMapper(instance, this.courseUiDomainMapperProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * The field is assigned directly, so interfaceLanguage must be visible to this package.
     */
    public static void injectInterfaceLanguage(FirstLessonLoaderActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }

    /**
     * Direct field assignment; it needs courseUiDomainMapper to be reachable from this package.
     */
    public static void injectCourseUiDomainMapper(FirstLessonLoaderActivity instance, CourseUiMapper courseUiDomainMapper) {
        instance.courseUiDomainMapper = courseUiDomainMapper;
    }

    /**
     * Direct field assignment; the activity's presenter field is replaced on every call.
     */
    public static void injectPresenter(FirstLessonLoaderActivity instance, FirstLessonLoaderPresenter presenter) {
        instance.presenter = presenter;
    }
}

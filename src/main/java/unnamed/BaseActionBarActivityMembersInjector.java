/*
 * Sets eight dependencies on a BaseActionBarActivity, each read from its own provider when
 * injection runs. create builds the injector from the providers. Each static inject method assigns
 * a single field and can be called on its own, and injectMembers calls all eight in turn. The
 * providers are asked for a value on every injectMembers call, so whether activities share
 * instances depends on the providers given.
 */
package unnamed;

import com.pelbeza.android.base_ui.BaseActionBarActivity;

public final class BaseActionBarActivityMembersInjector implements MembersInjector<BaseActionBarActivity> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<LifeCycleLogger> lifeCycleLogObserverProvider;
    public final Provider2<LocaleController> localeControllerProvider;
    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final Provider2<UserRepository> userRepositoryProvider;

    /**
     * The parameters come in a different order from the field declarations, and create passes them
     * through in the same order. Because each parameter has a distinct type, a mix-up fails to
     * compile.
     */
    public BaseActionBarActivityMembersInjector(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
    }

    /**
     * A static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BaseActionBarActivity> create(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider) {
        return new BaseActionBarActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLogObserverProvider, applicationDataSourceProvider);
    }

    /**
     * Each inject method writes the activity field directly, without a null check, and replaces
     * any earlier value.
     */
    public static void injectAnalyticsSender(BaseActionBarActivity baseActionBarActivity, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        baseActionBarActivity.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectApplicationDataSource(BaseActionBarActivity baseActionBarActivity, ApplicationDataSource applicationDataSource) {
        baseActionBarActivity.applicationDataSource = applicationDataSource;
    }

    public static void injectBaseActionBarPresenter(BaseActionBarActivity baseActionBarActivity, BaseActionBarPresenter baseActionBarPresenter) {
        baseActionBarActivity.baseActionBarPresenter = baseActionBarPresenter;
    }

    public static void injectClock(BaseActionBarActivity baseActionBarActivity, TimeProvider timeProvider) {
        baseActionBarActivity.clock = timeProvider;
    }

    public static void injectLifeCycleLogObserver(BaseActionBarActivity baseActionBarActivity, LifeCycleLogger lifeCycleLogger) {
        baseActionBarActivity.lifeCycleLogObserver = lifeCycleLogger;
    }

    public static void injectLocaleController(BaseActionBarActivity baseActionBarActivity, LocaleController localeController) {
        baseActionBarActivity.localeController = localeController;
    }

    public static void injectSessionPreferencesDataSource(BaseActionBarActivity baseActionBarActivity, UserDataStorage userDataStorage) {
        baseActionBarActivity.sessionPreferencesDataSource = userDataStorage;
    }

    public static void injectUserRepository(BaseActionBarActivity baseActionBarActivity, UserRepository userRepository) {
        baseActionBarActivity.userRepository = userRepository;
    }

    @Override
    public void injectMembers(BaseActionBarActivity baseActionBarActivity) {
        // get is called on every provider here, one after another in the order listed, each time
        // an activity is injected.
        injectUserRepository(baseActionBarActivity, this.userRepositoryProvider.get());
        injectSessionPreferencesDataSource(baseActionBarActivity, this.sessionPreferencesDataSourceProvider.get());
        injectLocaleController(baseActionBarActivity, this.localeControllerProvider.get());
        injectAnalyticsSender(baseActionBarActivity, this.analyticsSenderProvider.get());
        injectClock(baseActionBarActivity, this.clockProvider.get());
        injectBaseActionBarPresenter(baseActionBarActivity, this.baseActionBarPresenterProvider.get());
        injectLifeCycleLogObserver(baseActionBarActivity, this.lifeCycleLogObserverProvider.get());
        injectApplicationDataSource(baseActionBarActivity, this.applicationDataSourceProvider.get());
    }
}

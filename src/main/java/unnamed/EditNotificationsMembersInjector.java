/*
 * Injects dependencies into an EditNotificationsActivity. It holds nine providers and, on each
 * injectMembers call, fetches one value from each and writes it into the activity. Eight values go
 * through the static setters of BaseActionBarActivityMembersInjector for the shared base-activity
 * fields, and the presenter is set by this class's own injectPresenter. The static create method
 * is a factory taking the providers in the same order as the constructor.
 */
package unnamed;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

public final class EditNotificationsMembersInjector implements MembersInjector<EditNotificationsActivity> {
    /**
     * Providers are stored rather than values so that each injection asks them again; whether that
     * yields new or shared instances depends on each provider.
     */
    public final Provider2<UserRepository> userRepositoryProvider;
    public final Provider2<UserDataStorage> sessionPreferencesProvider;
    public final Provider2<LocaleController> localeControllerProvider;
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<BaseActionBarPresenter> actionBarPresenterProvider;
    public final Provider2<LifeCycleLogger> lifeCycleObserverProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<EditNotificationsPresenter> presenterProvider;

    public EditNotificationsMembersInjector(Provider2<UserRepository> userRepositoryProvider2, Provider2<UserDataStorage> sessionPreferencesProvider2, Provider2<LocaleController> localeControllerProvider2, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider2, Provider2<TimeProvider> clockProvider2, Provider2<BaseActionBarPresenter> actionBarPresenterProvider2, Provider2<LifeCycleLogger> lifeCycleObserverProvider2, Provider2<ApplicationDataSource> applicationDataSourceProvider2, Provider2<EditNotificationsPresenter> presenterProvider2) {
        this.userRepositoryProvider = userRepositoryProvider2;
        this.sessionPreferencesProvider = sessionPreferencesProvider2;
        this.localeControllerProvider = localeControllerProvider2;
        this.analyticsSenderProvider = analyticsSenderProvider2;
        this.clockProvider = clockProvider2;
        this.actionBarPresenterProvider = actionBarPresenterProvider2;
        this.lifeCycleObserverProvider = lifeCycleObserverProvider2;
        this.applicationDataSourceProvider = applicationDataSourceProvider2;
        this.presenterProvider = presenterProvider2;
    }

    /**
     * Each provider's get is called once per call, in field order, with the base-activity fields
     * set before the presenter; an exception from any provider leaves the activity with only the
     * earlier fields set.
     */
    @Override
    public void injectMembers(EditNotificationsActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, this.actionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, this.lifeCycleObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, this.applicationDataSourceProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on the interface.
     */
    public static MembersInjector<EditNotificationsActivity> create(Provider2<UserRepository> userRepositoryProvider2, Provider2<UserDataStorage> sessionPreferencesProvider2, Provider2<LocaleController> localeControllerProvider2, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider2, Provider2<TimeProvider> clockProvider2, Provider2<BaseActionBarPresenter> actionBarPresenterProvider2, Provider2<LifeCycleLogger> lifeCycleObserverProvider2, Provider2<ApplicationDataSource> applicationDataSourceProvider2, Provider2<EditNotificationsPresenter> presenterProvider2) {
        return new EditNotificationsMembersInjector(userRepositoryProvider2, sessionPreferencesProvider2, localeControllerProvider2, analyticsSenderProvider2, clockProvider2, actionBarPresenterProvider2, lifeCycleObserverProvider2, applicationDataSourceProvider2, presenterProvider2);
    }

    /**
     * Writes the activity's presenter field directly; since the activity sits in another package,
     * that field must stay public for this to compile.
     */
    public static void injectPresenter(EditNotificationsActivity instance, EditNotificationsPresenter presenter) {
        instance.presenter = presenter;
    }
}

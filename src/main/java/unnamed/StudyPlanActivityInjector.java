/*
 * Injects the dependencies of a NewOnboardingStudyPlanActivity from nine providers. injectMembers
 * asks each provider for a value on every call, fills the eight base activity fields through
 * BaseActionBarActivityMembersInjector and sets the presenter last. The constructor and create
 * only store the providers, so no provider is asked for anything until injection.
 */
package unnamed;

import com.pelbeza.android.studyplan.onboarding.new_onboarding.NewOnboardingStudyPlanActivity;

public final class StudyPlanActivityInjector implements MembersInjector<NewOnboardingStudyPlanActivity> {
    /**
     * One provider per injected field; each is read once per injectMembers call, so whether the
     * activity gets a shared or a fresh object depends on the provider.
     */
    public final Provider2<UserRepository> userRepositoryProvider;
    public final Provider2<UserDataStorage> sessionPreferencesProvider;
    public final Provider2<LocaleController> localeControllerProvider;
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<BaseActionBarPresenter> actionBarPresenterProvider;
    public final Provider2<LifeCycleLogger> lifeCycleObserverProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<OnboardingStudyPlanPresenter> presenterProvider;

    public StudyPlanActivityInjector(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> actionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<OnboardingStudyPlanPresenter> presenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.actionBarPresenterProvider = actionBarPresenterProvider;
        this.lifeCycleObserverProvider = lifeCycleObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same nine providers in the
     * same order.
     */
    public static MembersInjector<NewOnboardingStudyPlanActivity> create(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> actionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<OnboardingStudyPlanPresenter> presenterProvider) {
        return new StudyPlanActivityInjector(userRepositoryProvider, sessionPreferencesProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, actionBarPresenterProvider, lifeCycleObserverProvider, applicationDataSourceProvider, presenterProvider);
    }

    /**
     * Writes the presenter field directly, so a presenter can be set without building the whole
     * injector.
     */
    public static void injectPresenter(NewOnboardingStudyPlanActivity instance, OnboardingStudyPlanPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Base fields are filled in a fixed order before the presenter; a provider that throws stops
     * injection partway and leaves the later fields unset.
     */
    public void injectMembers(NewOnboardingStudyPlanActivity instance) {
        // Each get runs at this point, just before its field is set, so each value reflects the
        // moment of injection.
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

}

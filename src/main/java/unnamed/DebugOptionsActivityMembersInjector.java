/*
 * Fills the injectable fields of a DebugOptionsActivity from ten providers. create() and the
 * constructor take the providers in one fixed order and keep each in its own field; injectMembers
 * then pulls one value from each provider and assigns it. The eight fields shared with other
 * activities go through the static BaseActivityInjector setters. The two fields specific to this
 * activity go through the static setters at the end of the class, which can also be called
 * directly.
 */
package unnamed;

import com.pelbeza.android.debugoptions.others.DebugOptionsActivity;

public final class DebugOptionsActivityMembersInjector implements MembersInjector<DebugOptionsActivity> {
    /**
     * Declared alphabetically, while the constructor takes them in a different order and assigns
     * each by name, so reordering these declarations is harmless but reordering parameters changes
     * which argument feeds which field.
     */
    public final Provider2<AbTestExperiment> apptimizeAbTestExperimentProvider;
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider2<ChurnDataSource> churnDataSourceProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<LifeCycleLogger> lifeCycleLogObserverProvider;
    public final Provider2<LocaleController> localeControllerProvider;
    public final Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    public final Provider2<UserRepository> userRepositoryProvider;

    /**
     * The parameter order here must match create() and its callers; every provider type differs,
     * so a mismatched order fails to compile rather than swapping dependencies silently.
     */
    public DebugOptionsActivityMembersInjector(Provider2<UserRepository> userRepositoryProvider, Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<ChurnDataSource> churnDataSourceProvider, Provider2<AbTestExperiment> apptimizeAbTestExperimentProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.churnDataSourceProvider = churnDataSourceProvider;
        this.apptimizeAbTestExperimentProvider = apptimizeAbTestExperimentProvider;
    }

    /**
     * Static factory that forwards the providers to the constructor in the same order.
     */
    public static MembersInjector<DebugOptionsActivity> create(Provider2<UserRepository> userRepositoryProvider, Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<ChurnDataSource> churnDataSourceProvider, Provider2<AbTestExperiment> apptimizeAbTestExperimentProvider) {
        return new DebugOptionsActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLogObserverProvider, applicationDataSourceProvider, churnDataSourceProvider, apptimizeAbTestExperimentProvider);
    }

    @Override
    public void injectMembers(DebugOptionsActivity debugOptionsActivity) {
        // Inherited base-activity fields are set first, then this activity's own two. Each
        // provider's get() runs once per call in the listed order, so a provider that throws stops
        // the remaining assignments.
        BaseActivityInjector.injectUserRepository(debugOptionsActivity, this.userRepositoryProvider.get());
        BaseActivityInjector.injectSessionPreferencesDataSource(debugOptionsActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActivityInjector.injectLocaleController(debugOptionsActivity, this.localeControllerProvider.get());
        BaseActivityInjector.injectAnalyticsSender(debugOptionsActivity, this.analyticsSenderProvider.get());
        BaseActivityInjector.injectClock(debugOptionsActivity, this.clockProvider.get());
        BaseActivityInjector.injectBaseActionBarPresenter(debugOptionsActivity, this.baseActionBarPresenterProvider.get());
        BaseActivityInjector.injectLifeCycleLogObserver(debugOptionsActivity, this.lifeCycleLogObserverProvider.get());
        BaseActivityInjector.injectApplicationDataSource(debugOptionsActivity, this.applicationDataSourceProvider.get());
        injectChurnDataSource(debugOptionsActivity, this.churnDataSourceProvider.get());
        injectApptimizeAbTestExperiment(debugOptionsActivity, this.apptimizeAbTestExperimentProvider.get());
    }

    public static void injectChurnDataSource(DebugOptionsActivity debugOptionsActivity, ChurnDataSource churnDataSource) {
        // Plain assignment with no null check, so a null value is stored as given.
        debugOptionsActivity.churnDataSource = churnDataSource;
    }

    public static void injectApptimizeAbTestExperiment(DebugOptionsActivity debugOptionsActivity, AbTestExperiment abTestExperiment) {
        // Same pattern as injectChurnDataSource, for the A/B test experiment field.
        debugOptionsActivity.apptimizeAbTestExperiment = abTestExperiment;
    }
}

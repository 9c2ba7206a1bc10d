/*
 * Fills the injectable fields of a StudyPlanUpsellActivity from ten providers. injectMembers calls
 * get on each provider once per activity. Eight of the values go through
 * BaseActionBarActivityMembersInjector and the premium presenter goes through
 * BasePurchaseActivityMembersInjector. The course use case is written by this class's own
 * injectLoadCourseUseCase. create builds the injector from providers given in the constructor's
 * parameter order.
 */
package unnamed;

import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;

public final class StudyPlanUpsellMembersInjector implements MembersInjector<StudyPlanUpsellActivity> {
    public final Provider<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    public final Provider<LifeCycleLogger> lifeCycleLogObserverProvider;
    public final Provider<LocaleController> localeControllerProvider;
    public final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    public final Provider<UserDataStorage> sessionPreferencesProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order differs from the order the fields are declared in; callers, including
     * create, must pass the providers in this parameter order.
     */
    public StudyPlanUpsellMembersInjector(Provider<UserRepository> userRepositoryProvider,
                                          Provider<UserDataStorage> sessionPreferencesProvider,
                                          Provider<LocaleController> localeControllerProvider,
                                          Provider<AbstractAnalyticsTracker> analyticsSenderProvider,
                                          Provider<TimeProvider> clockProvider,
                                          Provider<BaseActionBarPresenter> baseActionBarPresenterProvider,
                                          Provider<LifeCycleLogger> lifeCycleLogObserverProvider,
                                          Provider<ApplicationDataSource> applicationDataSourceProvider,
                                          Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
                                          Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
    }

    /**
     * provider through provider10 go to the constructor by position, starting with the user
     * repository and ending with the load-course use case.
     */
    public static MembersInjector<StudyPlanUpsellActivity> create(Provider<UserRepository> provider, Provider<UserDataStorage> provider2, Provider<LocaleController> provider3, Provider<AbstractAnalyticsTracker> provider4, Provider<TimeProvider> provider5, Provider<BaseActionBarPresenter> provider6, Provider<LifeCycleLogger> provider7, Provider<ApplicationDataSource> provider8, Provider<MakeUserPremiumPresenter> provider9, Provider<LoadCourseUseCase> provider10) {
        return new StudyPlanUpsellMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static, so it can be called without an injector; it assigns the activity's loadCourseUseCase
     * field directly and replaces any earlier value.
     */
    public static void injectLoadCourseUseCase(StudyPlanUpsellActivity studyPlanUpsellActivity, LoadCourseUseCase loadCourseUseCase) {
        studyPlanUpsellActivity.loadCourseUseCase = loadCourseUseCase;
    }

    /**
     * Sets the shared action bar fields first, then the purchase presenter, then this activity's
     * own field. Each provider's get runs once per call, so a provider that creates new objects
     * gives every injected activity its own instances.
     */
    public void injectMembers(StudyPlanUpsellActivity studyPlanUpsellActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(studyPlanUpsellActivity, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(studyPlanUpsellActivity, this.sessionPreferencesProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(studyPlanUpsellActivity, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(studyPlanUpsellActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(studyPlanUpsellActivity, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(studyPlanUpsellActivity, this.baseActionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(studyPlanUpsellActivity, this.lifeCycleLogObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(studyPlanUpsellActivity, this.applicationDataSourceProvider.get());
        // The premium presenter is set through the purchase-activity helper, not the action bar
        // helper.
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(studyPlanUpsellActivity, this.makeUserPremiumPresenterProvider.get());
        injectLoadCourseUseCase(studyPlanUpsellActivity, this.loadCourseUseCaseProvider.get());
    }
}

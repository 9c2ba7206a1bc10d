/*
 * Fills a StudyPlanSettingsActivity's dependencies from nine providers. Eight go through the
 * shared base-activity setters, and the presenter is written straight to the activity's field.
 * Every call to injectMembers asks each provider again, so what an activity gets depends on how
 * each provider is scoped.
 */
package unnamed;

import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;

public final class StudyPlanSettingsMembersInjector implements MembersInjector<StudyPlanSettingsActivity> {
    /**
     * Providers are held instead of instances, so each injection fetches its values at the time it
     * runs.
     */
    public final Provider<AnalyticsSender> analyticsSender;
    public final Provider<ApplicationDataSource> applicationDataSource;
    public final Provider<BaseActionBarPresenter> baseActionBarPresenter;
    public final Provider<Clock> clock;
    public final Provider<LifeCycleLogger> lifeCycleLogObserver;
    public final Provider<LocaleController> localeController;
    public final Provider<StudyPlanSettingsPresenter> presenter;
    public final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    public final Provider<UserRepository2> userRepository;

    /**
     * The parameter order differs from the field order; create uses the same order as this
     * constructor, and callers must follow it.
     */
    public StudyPlanSettingsMembersInjector(Provider<UserRepository2> userRepository, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<BaseActionBarPresenter> baseActionBarPresenter, Provider<LifeCycleLogger> lifeCycleLogObserver, Provider<ApplicationDataSource> applicationDataSource, Provider<StudyPlanSettingsPresenter> presenter) {
        super();
        this.userRepository = userRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.baseActionBarPresenter = baseActionBarPresenter;
        this.lifeCycleLogObserver = lifeCycleLogObserver;
        this.applicationDataSource = applicationDataSource;
        this.presenter = presenter;
    }

    /**
     * Static factory that takes the same argument order as the constructor and returns the
     * injector as its interface type.
     */
    public static MembersInjector<StudyPlanSettingsActivity> create(Provider<UserRepository2> userRepository, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<BaseActionBarPresenter> baseActionBarPresenter, Provider<LifeCycleLogger> lifeCycleLogObserver, Provider<ApplicationDataSource> applicationDataSource, Provider<StudyPlanSettingsPresenter> presenter) {
        return new StudyPlanSettingsMembersInjector(userRepository, sessionPreferencesDataSource, localeController, analyticsSender, clock, baseActionBarPresenter, lifeCycleLogObserver, applicationDataSource, presenter);
    }

    /**
     * Sets only the presenter, so it can also be used without running a full injection.
     */
    public static void injectPresenter(StudyPlanSettingsActivity instance, StudyPlanSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(StudyPlanSettingsActivity instance) {
        // Base fields are set in the order listed and the presenter last; if a provider throws,
        // the fields set before it stay set.
        BaseActivityInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActivityInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
        BaseActivityInjector.injectLocaleController(instance, this.localeController.get());
        BaseActivityInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActivityInjector.injectClock(instance, this.clock.get());
        BaseActivityInjector.injectBaseActionBarPresenter(instance, this.baseActionBarPresenter.get());
        BaseActivityInjector.injectLifeCycleLogObserver(instance, this.lifeCycleLogObserver.get());
        BaseActivityInjector.injectApplicationDataSource(instance, this.applicationDataSource.get());
        // Goes through the static helper, so a full injection and a presenter-only injection set
        // the field the same way.
        injectPresenter(instance, this.presenter.get());
    }
}

/*
 * Members injector for EndOfLessonStatsActivity that holds twelve providers and writes one value
 * from each into the activity. injectMembers fills the fields inherited from the action-bar and
 * purchase base activities through their injector helpers first, then the activity's own
 * presenter, audio player and interface language through the static inject methods here. Providers
 * are only asked for values inside injectMembers, not when the injector is built, so every
 * injection pulls current values.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.endoflessonstats.EndOfLessonStatsActivity;

public final class EndOfLessonStatsActivityMembersInjector implements MembersInjector<EndOfLessonStatsActivity> {
    /**
     * Each provider field is read once per injectMembers call; whether that gives a new or a
     * shared instance depends on how the provider was built.
     */
    public final Provider2<UserRepository> userRepositoryProvider;

    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;

    public final Provider2<LocaleController> localeControllerProvider;

    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

    public final Provider2<TimeProvider> clockProvider;

    public final Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider;

    public final Provider2<LifeCycleLogger> lifeCycleLogObserverProvider;

    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;

    public final Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

    public final Provider2<StudyPlanOnboardingPresenter> presenterProvider;

    public final Provider2<KAudioPlayer> audioPlayerProvider;

    public final Provider2<Language> interfaceLanguageProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependencies.
     */
    public EndOfLessonStatsActivityMembersInjector(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider2<StudyPlanOnboardingPresenter> presenterProvider, Provider2<KAudioPlayer> audioPlayerProvider, Provider2<Language> interfaceLanguageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Static factory that takes the same twelve providers in the same order as the constructor.
     */
    public static MembersInjector<EndOfLessonStatsActivity> create(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider2<StudyPlanOnboardingPresenter> presenterProvider, Provider2<KAudioPlayer> audioPlayerProvider, Provider2<Language> interfaceLanguageProvider) {
        return new EndOfLessonStatsActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLogObserverProvider, applicationDataSourceProvider, makeUserPremiumPresenterProvider, presenterProvider, audioPlayerProvider, interfaceLanguageProvider);
    }

    /**
     * The three static inject methods assign the activity's field directly, so other injectors can
     * set one field without building this class.
     */
    public static void injectAudioPlayer(EndOfLessonStatsActivity endOfLessonStatsActivity, KAudioPlayer kAudioPlayer) {
        endOfLessonStatsActivity.audioPlayer = kAudioPlayer;
    }

    public static void injectInterfaceLanguage(EndOfLessonStatsActivity endOfLessonStatsActivity, Language language) {
        endOfLessonStatsActivity.interfaceLanguage = language;
    }

    public static void injectPresenter(EndOfLessonStatsActivity endOfLessonStatsActivity, StudyPlanOnboardingPresenter studyPlanOnboardingPresenter) {
        endOfLessonStatsActivity.presenter = studyPlanOnboardingPresenter;
    }

    /**
     * Base-class fields are injected before the activity's own fields; the order of the get()
     * calls is also the order in which dependencies get created.
     */
    public void injectMembers(EndOfLessonStatsActivity endOfLessonStatsActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(endOfLessonStatsActivity, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(endOfLessonStatsActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(endOfLessonStatsActivity, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(endOfLessonStatsActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(endOfLessonStatsActivity, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(endOfLessonStatsActivity, this.baseActionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(endOfLessonStatsActivity, this.lifeCycleLogObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(endOfLessonStatsActivity, this.applicationDataSourceProvider.get());
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(endOfLessonStatsActivity, this.makeUserPremiumPresenterProvider.get());
        injectPresenter(endOfLessonStatsActivity, this.presenterProvider.get());
        injectAudioPlayer(endOfLessonStatsActivity, this.audioPlayerProvider.get());
        injectInterfaceLanguage(endOfLessonStatsActivity, this.interfaceLanguageProvider.get());
    }
}

/*
 * Fills the injected fields of a ProgressStatsActivity from fourteen Dagger providers. create and
 * the constructor only store the providers, and injectMembers resolves each one with get() at
 * injection time. Ten values go through setters of BaseActionBarActivity_MembersInjector and
 * BasePurchaseActivity_MembersInjector. Five go into the activity's own fields through the static
 * inject methods below, among them the ProgressStatsBackgroundProvider that maps a course language
 * to a background drawable.
 */
package com.pelbeza.android.ui.progress_stats;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver;
import com.pelbeza.android.presentation.progress_stats.ProgressStatsPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressStatsActivity_MembersInjector implements MembersInjector<ProgressStatsActivity> {
    /**
     * Each field holds a provider, not a value, so every injectMembers call resolves the
     * dependencies again; whether the objects are new or shared depends on each binding's scope.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<KAudioPlayer> audioPlayer;
    private final Provider<Clock> clock;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<ProgressStatsPresenter> presenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<RatingPromptDataSource> ratingPromptDataSource;
    /**
     * Bound by its interface type, so the Dagger graph decides which implementation this provider
     * returns, for example ProgressStatsBackgroundProviderImpl.
     */
    private final Provider<ProgressStatsBackgroundProvider> progressStatsBackgroundProvider;
    private final Provider<StudyPlanDisclosureResolver> studyPlanDisclosureResolver;
    private final Provider<UserRepository> userRepository;


    /**
     * Takes providers in the order create passes them. Every parameter has its own Provider type,
     * so a misordered argument is a compile error rather than a wrong wiring.
     */
    public ProgressStatsActivity_MembersInjector(Provider<UserRepository> userRepository,
                                                 Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
                                                 Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
                                                 Provider<CloseSessionUseCase> closeSessionUseCase,
                                                 Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
                                                 Provider<LocaleController> localeController,
                                                 Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock,
                                                 Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
                                                 Provider<ProgressStatsPresenter> presenter,
                                                 Provider<KAudioPlayer> audioPlayer,
                                                 Provider<RatingPromptDataSource> ratingPromptDataSource,
                                                 Provider<ProgressStatsBackgroundProvider> progressStatsBackgroundProvider,
                                                 Provider<StudyPlanDisclosureResolver> studyPlanDisclosureResolver) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.presenter = presenter;
        this.audioPlayer = audioPlayer;
        this.ratingPromptDataSource = ratingPromptDataSource;
        this.progressStatsBackgroundProvider = progressStatsBackgroundProvider;
        this.studyPlanDisclosureResolver = studyPlanDisclosureResolver;
    }

    /**
     * Builds a new injector on each call by forwarding all fourteen providers unchanged. There are
     * no null checks, so a null provider fails only when injectMembers calls get() on it.
     */
    public static MembersInjector<ProgressStatsActivity> create(Provider<UserRepository> userRepository,
                                                                Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
                                                                Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
                                                                Provider<CloseSessionUseCase> closeSessionUseCase,
                                                                Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
                                                                Provider<LocaleController> localeController,
                                                                Provider<AnalyticsSender> analyticsSender,
                                                                Provider<Clock> clock,
                                                                Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
                                                                Provider<ProgressStatsPresenter> presenter,
                                                                Provider<KAudioPlayer> audioPlayer,
                                                                Provider<RatingPromptDataSource> ratingPromptDataSource,
                                                                Provider<ProgressStatsBackgroundProvider> progressStatsBackgroundProvider,
                                                                Provider<StudyPlanDisclosureResolver> studyPlanDisclosureResolver) {
        return new ProgressStatsActivity_MembersInjector(userRepository, appSeeScreenRecorder,
                sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController,
                analyticsSender, clock, makeUserPremiumPresenter, presenter, audioPlayer, ratingPromptDataSource,
                progressStatsBackgroundProvider, studyPlanDisclosureResolver);
    }

    /**
     * Resolves each provider and assigns the value with no null checks. The ten base-class fields
     * are written first and the five declared on ProgressStatsActivity last.
     */
    @Override
    public void injectMembers(ProgressStatsActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
                this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
                this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clock.get());
        // analyticsSender.get() runs a second time for the purchase base field; both fields hold
        // the same object only when the binding returns one instance per get().
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance,
                this.makeUserPremiumPresenter.get());
        // Own fields follow the constructor's parameter order: presenter, audio player, rating
        // source, background provider, then study plan resolver.
        injectPresenter(instance, this.presenter.get());
        injectAudioPlayer(instance, this.audioPlayer.get());
        injectRatingDataSource(instance, this.ratingPromptDataSource.get());
        injectProgressStatsBackgroundProvider(instance, this.progressStatsBackgroundProvider.get());
        injectStudyPlanDisclosureResolver(instance, this.studyPlanDisclosureResolver.get());
    }

    /**
     * Each static setter writes a ProgressStatsActivity field directly, so those fields cannot be
     * private. The setters can also be called with values built outside this injector, for example
     * in a test.
     */
    public static void injectPresenter(ProgressStatsActivity instance, ProgressStatsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAudioPlayer(ProgressStatsActivity instance, KAudioPlayer audioPlayer) {
        instance.audioPlayer = audioPlayer;
    }

    /**
     * Parameter and field names differ: the RatingPromptDataSource is stored in the activity's
     * ratingDataSource field.
     */
    public static void injectRatingDataSource(ProgressStatsActivity instance, RatingPromptDataSource ratingPromptDataSource) {
        instance.ratingDataSource = ratingPromptDataSource;
    }

    /**
     * The parameter is the interface type and is assigned as is, so any implementation bound in
     * the graph can be stored here.
     */
    public static void injectProgressStatsBackgroundProvider(ProgressStatsActivity instance, ProgressStatsBackgroundProvider progressStatsBackgroundProvider) {
        instance.progressStatsBackgroundProvider = progressStatsBackgroundProvider;
    }

    public static void injectStudyPlanDisclosureResolver(ProgressStatsActivity instance, StudyPlanDisclosureResolver studyPlanDisclosureResolver) {
        instance.studyPlanDisclosureResolver = studyPlanDisclosureResolver;
    }
}

/*
 * Fills the dependency fields of a FilteredVocabEntitiesActivity from thirteen providers. The
 * constructor or create stores the providers, and injectMembers later asks each one for a value
 * and passes it to a static setter. The first eight values go to inherited action-bar fields
 * through BaseActionBarActivityMembersInjector. The presenter, interface language, audio player,
 * image loader and monolingual checker are written by setters in this class. Unlike the bottom-bar
 * injector, it calls no purchase or crown setters.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.vocabulary.FilteredVocabEntitiesActivity;

/**
 * Keeps providers rather than values, so every injectMembers call asks them again.
 */
public final class FilteredVocabEntitiesActivityMembersInjector implements MembersInjector<FilteredVocabEntitiesActivity> {
    public final Provider<UserRepository> userRepository;

    public final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    public final Provider<LocaleController> localeController;

    public final Provider<AbstractAnalyticsTracker> analyticsSender;

    public final Provider<TimeProvider> clock;

    public final Provider<BaseActionBarPresenter> baseActionBarPresenter;

    public final Provider<LifeCycleLogger> lifeCycleLogObserver;

    public final Provider<ApplicationDataSource> applicationDataSource;

    /**
     * From here down, the providers feed fields that this class's own setters write.
     */
    public final Provider<FilteredVocabPresenter> presenter;

    public final Provider<Language> interfaceLanguage;

    public final Provider<KAudioPlayer> soundPlayer;

    public final Provider<ImageLoader2> imageLoader;

    public final Provider<MonolingualCourseChecker> monolingualChecker;

    /**
     * Only stores the providers; none is asked for a value until injectMembers runs.
     */
    public FilteredVocabEntitiesActivityMembersInjector(
            Provider<UserRepository> userRepository,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LocaleController> localeController,
            Provider<AbstractAnalyticsTracker> analyticsSender,
            Provider<TimeProvider> clock,
            Provider<BaseActionBarPresenter> baseActionBarPresenter,
            Provider<LifeCycleLogger> lifeCycleLogObserver,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<FilteredVocabPresenter> presenter,
            Provider<Language> interfaceLanguage,
            Provider<KAudioPlayer> soundPlayer,
            Provider<ImageLoader2> imageLoader,
            Provider<MonolingualCourseChecker> monolingualChecker) {
        this.userRepository = userRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.baseActionBarPresenter = baseActionBarPresenter;
        this.lifeCycleLogObserver = lifeCycleLogObserver;
        this.applicationDataSource = applicationDataSource;
        this.presenter = presenter;
        this.interfaceLanguage = interfaceLanguage;
        this.soundPlayer = soundPlayer;
        this.imageLoader = imageLoader;
        this.monolingualChecker = monolingualChecker;
    }

    /**
     * Forwards all thirteen providers to the constructor in the same order; a new dependency needs
     * a matching parameter in both lists and a line in injectMembers.
     */
    public static MembersInjector<FilteredVocabEntitiesActivity> create(
            Provider<UserRepository> userRepository,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LocaleController> localeController,
            Provider<AbstractAnalyticsTracker> analyticsSender,
            Provider<TimeProvider> clock,
            Provider<BaseActionBarPresenter> baseActionBarPresenter,
            Provider<LifeCycleLogger> lifeCycleLogObserver,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<FilteredVocabPresenter> presenter,
            Provider<Language> interfaceLanguage,
            Provider<KAudioPlayer> soundPlayer,
            Provider<ImageLoader2> imageLoader,
            Provider<MonolingualCourseChecker> monolingualChecker) {
        return new FilteredVocabEntitiesActivityMembersInjector(
                userRepository,
                sessionPreferencesDataSource,
                localeController,
                analyticsSender,
                clock,
                baseActionBarPresenter,
                lifeCycleLogObserver,
                applicationDataSource,
                presenter,
                interfaceLanguage,
                soundPlayer,
                imageLoader,
                monolingualChecker);
    }

    /**
     * Sets inherited fields before the activity's own, with one get per provider. A provider that
     * throws stops injection at that point, leaving earlier fields set and later ones unset.
     */
    @Override
    public void injectMembers(FilteredVocabEntitiesActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, clock.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogObserver.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource.get());
        // These five setters are public and static, so other injectors can call them the way this
        // method calls the base setters.
        FilteredVocabEntitiesActivityMembersInjector.injectPresenter(instance, presenter.get());
        FilteredVocabEntitiesActivityMembersInjector.injectInterfaceLanguage(instance, interfaceLanguage.get());
        FilteredVocabEntitiesActivityMembersInjector.injectSoundPlayer(instance, soundPlayer.get());
        FilteredVocabEntitiesActivityMembersInjector.injectImageLoader(instance, imageLoader.get());
        FilteredVocabEntitiesActivityMembersInjector.injectMonolingualChecker(instance, monolingualChecker.get());
    }

    /**
     * Direct field write with no check: a null instance throws NullPointerException and a null
     * presenter is stored. Because this class is in another package, the activity field must be
     * public.
     */
    public static void injectPresenter(FilteredVocabEntitiesActivity instance, FilteredVocabPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInterfaceLanguage(FilteredVocabEntitiesActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }

    /**
     * Stores the KAudioPlayer from the soundPlayer provider in the activity's soundPlayer field.
     */
    public static void injectSoundPlayer(FilteredVocabEntitiesActivity instance, KAudioPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    public static void injectImageLoader(FilteredVocabEntitiesActivity instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * This is the last setter injectMembers calls, so the monolingual checker is the final field
     * set.
     */
    public static void injectMonolingualChecker(FilteredVocabEntitiesActivity instance, MonolingualCourseChecker monolingualChecker) {
        instance.monolingualChecker = monolingualChecker;
    }
}

/*
 * Wires the dependencies of a HelpOthersDetailsFragment. A Builder collects an
 * ApplicationComponent and the fragment, build constructs this component, and inject fills the
 * fragment's members. Most objects are fetched from appComponent at the moment they are needed and
 * passed to y98.c with the non-null message; the analytics tracker instead comes from provider
 * objects set up in initialize. createPresenter composes the nine use cases made by the create*
 * methods into a SocialDetailsPresenter, and injectMembers hands that presenter and other
 * appComponent objects to static injector helpers. The constructor must run initialize before any
 * create* method that reads analyticsTrackerProvider.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Source of every dependency not built here; it is queried again on each create* and
     * injectMembers call rather than cached in fields.
     */
    public final ApplicationComponent appComponent;
    /**
     * The fragment fixed at build time; createPresenter passes this one to SocialDetailsPresenter,
     * not the instance later handed to inject.
     */
    public final HelpOthersDetailsFragment fragment;

    /**
     * Collects the two inputs; each setter returns the builder for chaining, and build passes each
     * stored value with its class to y98.a before constructing, so both setters are expected to be
     * called first.
     */
    public static final class Builder implements FragmentComponent.Builder {

        public ApplicationComponent appComponent;
        public HelpOthersDetailsFragment fragment;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            // The argument goes through y98.b before being stored; build later passes the stored
            // field to y98.a again.
            y98.b(applicationComponent);
            appComponent = applicationComponent;
            return this;
        }

        @Override
        public Builder fragment(HelpOthersDetailsFragment helpOthersDetailsFragment) {
            y98.b(helpOthersDetailsFragment);
            fragment = helpOthersDetailsFragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            y98.a(appComponent, ApplicationComponent.class);
            y98.a(fragment, HelpOthersDetailsFragment.class);
            return new DaggerFragmentComponent(appComponent, fragment);
        }
    }

    /**
     * Returns a new Builder on every call, so builders share no state.
     */
    public static FragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both inputs are stored before initialize runs; create* methods that read
     * analyticsTrackerProvider depend on initialize having assigned it.
     */
    public DaggerFragmentComponent(ApplicationComponent applicationComponent, HelpOthersDetailsFragment fragment) {
        this.appComponent = applicationComponent;
        this.fragment = fragment;
        initialize(applicationComponent, fragment);
    }

    /**
     * Assigned once in initialize; abTestExperimentProvider2 wraps abTestExperimentProvider, and
     * analyticsTrackerProvider is assembled from the other four providers.
     */
    public mv8<AbTestExperiment> abTestExperimentProvider;
    public mv8<AbTestFlag> abTestExperimentProvider2;
    public mv8<UserDataStorage> sessionPreferencesDataSourceProvider;
    public mv8<ReferralFeatureFlag> referralFeatureFlagProvider;
    public mv8<PremiumChecker> premiumCheckerProvider;
    public mv8<DataSource2> analyticsTrackerProvider;

    /**
     * Returns a new DeleteInteractionInfoByIdFromCacheUseCase on every call, built from
     * appComponent's social repository only.
     */
    public final DeleteInteractionInfoByIdFromCacheUseCase createSocialUseCase() {
        InteractionApi repository = appComponent.getSocialRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        return new DeleteInteractionInfoByIdFromCacheUseCase(repository);
    }

    /**
     * Pairs the post-execution thread with the social repository; createSocialFeedUseCase takes
     * the same two inputs but builds a different use case type.
     */
    public final DeleteSocialInteractionUseCase createSocialCommentsUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        InteractionApi repository = appComponent.getSocialRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        return new DeleteSocialInteractionUseCase(thread, repository);
    }

    public final DeleteUserExerciseUseCase createSocialFeedUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        InteractionApi repository = appComponent.getSocialRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        return new DeleteUserExerciseUseCase(thread, repository);
    }

    /**
     * The only factory here that reads the leaderboard repository.
     */
    public final EnrolUserLeagueUseCase createLeaderboardUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        LeaderboardRepository leaderboard = appComponent.getLeaderboardRepository();
        y98.c(leaderboard, "Cannot return null from a non-@Nullable component method");
        return new EnrolUserLeagueUseCase(thread, leaderboard);
    }

    /**
     * Gathers six appComponent values, each passed to y98.c in turn, and hands them to
     * LoadSocialExerciseUseCase in the same order; createPresenter uses the result as its load use
     * case.
     */
    public final LoadSocialExerciseUseCase createCommentsPresenter() {
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        y98.c(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        InteractionApi interactionApiDataSource = appComponent.getSocialRepository();
        y98.c(interactionApiDataSource, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = appComponent.getUserRepository();
        y98.c(userRepository, "Cannot return null from a non-@Nullable component method");
        TranslationInCommentsExperiment translationInCommentsAbTest = appComponent.getTranslationInCommentsAbTest();
        y98.c(translationInCommentsAbTest, "Cannot return null from a non-@Nullable component method");
        ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
        y98.c(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        return new LoadSocialExerciseUseCase(interfaceLanguage, thread, interactionApiDataSource, userRepository, translationInCommentsAbTest, applicationDataSource);
    }

    public final RemoveBestCorrectionAwardUseCase createCorrectionUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        CorrectionRepository repository = appComponent.getCorrectionRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        return new RemoveBestCorrectionAwardUseCase(thread, repository);
    }

    /**
     * Besides thread and repository, pulls a tracker from analyticsTrackerProvider, so it depends
     * on initialize having run.
     */
    public final SendBestCorrectionAwardUseCase createCorrectionSubmitUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        CorrectionRepository repository = appComponent.getCorrectionRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        DataSource2 tracker = analyticsTrackerProvider.get();
        return new SendBestCorrectionAwardUseCase(thread, repository, tracker);
    }

    /**
     * Same three inputs as createCorrectionSubmitUseCase, including the tracker from
     * analyticsTrackerProvider.
     */
    public final SendVoteUseCase createCorrectionFeedbackUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        CorrectionRepository repository = appComponent.getCorrectionRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        DataSource2 tracker = analyticsTrackerProvider.get();
        return new SendVoteUseCase(thread, repository, tracker);
    }

    /**
     * Builds the presenter graph from scratch on each call: every use case factory runs once and a
     * new CompositeSubscription is created, so two calls yield presenters that share no
     * subscription or use case instance.
     */
    public final SocialDetailsPresenter createPresenter() {
        Language language = appComponent.getInterfaceLanguage();
        y98.c(language, "Cannot return null from a non-@Nullable component method");
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        LoadSocialExerciseUseCase loadSocialExerciseUseCase = createCommentsPresenter();
        SendVoteUseCase sendVoteUseCase = createCorrectionFeedbackUseCase();
        SendBestCorrectionAwardUseCase sendBestCorrectionAwardUseCase = createCorrectionSubmitUseCase();
        RemoveBestCorrectionAwardUseCase removeBestCorrectionAwardUseCase = createCorrectionUseCase();
        EnrolUserLeagueUseCase enrolUserLeagueUseCase = createLeaderboardUseCase();
        DeleteUserExerciseUseCase deleteUserExerciseUseCase = createSocialFeedUseCase();
        DeleteSocialInteractionUseCase deleteSocialInteractionUseCase = createSocialCommentsUseCase();
        DeleteInteractionInfoByIdFromCacheUseCase deleteInteractionInfoByIdFromCacheUseCase = createSocialUseCase();
        TranslateCommentUseCase translateCommentUseCase = createTranslationUseCase();
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        // Argument order follows the SocialDetailsPresenter constructor: interface language, the
        // build-time fragment, the subscription, the nine use cases, then session preferences.
        return new SocialDetailsPresenter(language, fragment, compositeSubscription, loadSocialExerciseUseCase, sendVoteUseCase, sendBestCorrectionAwardUseCase, removeBestCorrectionAwardUseCase, enrolUserLeagueUseCase, deleteUserExerciseUseCase, deleteSocialInteractionUseCase, deleteInteractionInfoByIdFromCacheUseCase, translateCommentUseCase, sessionPreferencesDataSource);
    }

    /**
     * Delegates to injectMembers and discards the returned fragment.
     */
    @Override
    public void inject(HelpOthersDetailsFragment helpOthersDetailsFragment) {
        injectMembers(helpOthersDetailsFragment);
    }

    /**
     * Builds TranslateCommentUseCase from the post-execution thread and translation repository;
     * createPresenter calls it last among its use case factories.
     */
    public final TranslateCommentUseCase createTranslationUseCase() {
        PostExecutionThread thread = appComponent.getPostExecutionThread();
        y98.c(thread, "Cannot return null from a non-@Nullable component method");
        TranslationRepository repository = appComponent.getTranslationRepository();
        y98.c(repository, "Cannot return null from a non-@Nullable component method");
        return new TranslateCommentUseCase(thread, repository);
    }

    /**
     * Works from its parameters rather than the fields; helpOthersDetailsFragment is accepted but
     * not read here.
     */
    public final void initialize(final ApplicationComponent applicationComponent, final HelpOthersDetailsFragment helpOthersDetailsFragment) {
        this.abTestExperimentProvider = new AbTestExperimentProvider(applicationComponent);
        // abTestExperimentProvider2 wraps the first provider through DoubleCheckFactory.create,
        // and only this wrapped one feeds ProviderCache below.
        this.abTestExperimentProvider2 = DoubleCheckFactory.create(this.abTestExperimentProvider);
        this.sessionPreferencesDataSourceProvider = new SessionPreferencesProvider(applicationComponent);
        this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(applicationComponent);
        this.premiumCheckerProvider = new PremiumCheckerProvider(applicationComponent);
        // ProviderCache.create takes the A/B test, session preferences, referral flag and premium
        // checker providers in that order; the result, passed through z98.a, is the tracker source
        // read by the two correction factories.
        this.analyticsTrackerProvider = z98.a(ProviderCache.create(this.abTestExperimentProvider2, this.sessionPreferencesDataSourceProvider, this.referralFeatureFlagProvider, this.premiumCheckerProvider));
    }

    /**
     * Sets nine members on the given fragment through static injector helpers, fetching each value
     * and passing it to y98.c just before its injection; the presenter is built after the media
     * data source is set. Returns the same fragment.
     */
    public final HelpOthersDetailsFragment injectMembers(HelpOthersDetailsFragment helpOthersDetailsFragment) {
        InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
        y98.c(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
        MediaInjector.injectMInternalMediaDataSource(helpOthersDetailsFragment, internalMediaDataSource);
        // createPresenter wires this.fragment, not necessarily the helpOthersDetailsFragment
        // argument, into the presenter.
        HelpOthersDetailsFragmentMembersInjector.injectPresenter(helpOthersDetailsFragment, createPresenter());
        ImageLoader2 imageLoader = appComponent.getImageLoader();
        y98.c(imageLoader, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectImageLoader(helpOthersDetailsFragment, imageLoader);
        // Fetched again rather than reused from createPresenter; both calls go through
        // appComponent.getSessionPreferencesDataSource.
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectSessionPreferencesDataSource(helpOthersDetailsFragment, sessionPreferencesDataSource);
        AnalyticsSender analyticsSender = appComponent.getAnalyticsSender();
        y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectAnalyticsSender(helpOthersDetailsFragment, analyticsSender);
        KAudioPlayer audioPlayer = appComponent.getKaudioplayer();
        y98.c(audioPlayer, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectAudioPlayer(helpOthersDetailsFragment, audioPlayer);
        DownloadMediaUseCase downloadMediaUseCase = appComponent.getDownloadMediaUseCase();
        y98.c(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectDownloadMediaUseCase(helpOthersDetailsFragment, downloadMediaUseCase);
        ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
        y98.c(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectApplicationDataSource(helpOthersDetailsFragment, applicationDataSource);
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        y98.c(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        HelpOthersDetailsFragmentMembersInjector.injectInterfaceLanguage(helpOthersDetailsFragment, interfaceLanguage);
        return helpOthersDetailsFragment;
    }

    /**
     * Provider adapter: get() reads its object from appComponent on each call rather than at
     * construction, passing it to y98.c first.
     */
    public static class SessionPreferencesProvider implements mv8<UserDataStorage> {
        public final ApplicationComponent appComponent;

        public SessionPreferencesProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public UserDataStorage get() {
            UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
            y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            return sessionPreferencesDataSource;
        }
    }

    /**
     * Same on-demand pattern; this is the A/B test input that initialize wraps with
     * DoubleCheckFactory.
     */
    public static class AbTestExperimentProvider implements mv8<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public AbTestExperiment get() {
            AbTestExperiment abTestExperiment = appComponent.getAbTestExperiment();
            y98.c(abTestExperiment, "Cannot return null from a non-@Nullable component method");
            return abTestExperiment;
        }
    }

    /**
     * Same on-demand pattern; the fourth ProviderCache input.
     */
    public static class PremiumCheckerProvider implements mv8<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public PremiumChecker get() {
            PremiumChecker premiumChecker = appComponent.getPremiumChecker();
            y98.c(premiumChecker, "Cannot return null from a non-@Nullable component method");
            return premiumChecker;
        }
    }

    /**
     * Same on-demand pattern; the third ProviderCache input.
     */
    public static class ReferralFeatureFlagProvider implements mv8<ReferralFeatureFlag> {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            ReferralFeatureFlag referralFeatureFlag = appComponent.getReferralFeatureFlag();
            y98.c(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return referralFeatureFlag;
        }
    }
}

/*
 * Injection component for a BaseSocialFragment. The builder gathers an ApplicationComponent and
 * the fragment, and the constructor stores them and calls initialize to assign the provider
 * fields. inject then sets the fragment's media source, mapper, presenter and several
 * application-level services. Most values are fetched from the application component at the moment
 * they are needed and null-checked, and the presenter, its use cases and the mapper are built anew
 * on each inject. initialize has to have run before createStudyPlanUseCase, the one factory that
 * reads a provider field instead of the application component.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

public final class SocialDiscoverComponent implements SocialDiscoverInjector {
    /**
     * All provider fields are assigned only in initialize, which the constructor calls after
     * storing appComponent and fragment.
     */
    public Provider2<AbTestExperiment> abTestExperimentProvider;
    public final ApplicationComponent appComponent;
    /**
     * Combines the experiment, session, referral and premium providers; createStudyPlanUseCase
     * draws its DataSource2 from here.
     */
    public Provider2<DataSource2> dataSourceProvider;
    public final BaseSocialFragment fragment;
    public Provider2<SocialCardExperiment> experimentProvider;
    public Provider2<UserDataStorage> sessionPreferencesProvider;
    public Provider2<ReferralFeatureFlag> referralFeatureFlagProvider;
    public Provider2<PremiumChecker> premiumCheckerProvider;

    /**
     * Both setters reject null immediately, and build checks that each value was supplied before
     * creating the component.
     */
    public static final class SocialDiscoverComponentBuilder implements SocialDiscoverInjector.Builder {
        public ApplicationComponent appComponent;
        public BaseSocialFragment fragment;

        public SocialDiscoverComponentBuilder() {
        }

        @Override
        public SocialDiscoverComponentBuilder appComponent(ApplicationComponent appComponent) {
            Preconditions7.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public SocialDiscoverInjector build() {
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(fragment, BaseSocialFragment.class);
            return new SocialDiscoverComponent(appComponent, fragment);
        }

        @Override
        public SocialDiscoverComponentBuilder fragment(BaseSocialFragment fragment) {
            Preconditions7.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }
    }

    /**
     * Returns a new builder on each call, and builders share no state.
     */
    public static Builder builder() {
        return new SocialDiscoverComponentBuilder();
    }

    /**
     * initialize comes last, so every provider field is assigned before any factory or inject
     * method can run.
     */
    public SocialDiscoverComponent(ApplicationComponent appComponent, BaseSocialFragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
        initialize(appComponent, fragment);
    }

    /**
     * Returns a DeleteInteractionInfoByIdFromCacheUseCase built from the social repository alone.
     * The presenter receives it as its last argument.
     */
    public final DeleteInteractionInfoByIdFromCacheUseCase createSocialUseCase() {
        InteractionApi socialRepository = appComponent.getSocialRepository();
        // Every application-component getter is guarded this way, and the message states that the
        // getter is expected to return non-null.
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new DeleteInteractionInfoByIdFromCacheUseCase(socialRepository);
    }

    /**
     * Unlike the cache-only use cases, this one also takes the post-execution thread.
     */
    public final DeleteSocialInteractionUseCase createSocialNotifierUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        InteractionApi socialRepository = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new DeleteSocialInteractionUseCase(postExecutionThread, socialRepository);
    }

    /**
     * Builds a fresh presenter on each call from the fragment field, not from the instance being
     * injected. The locals' declared types show which factory feeds which constructor slot, and
     * the fragment fills the second, third and fourth slots.
     */
    public final DiscoverSocialPresenter createPresenter() {
        // Each presenter gets a fresh subscription container, so presenters do not share
        // subscriptions.
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        BaseSocialFragment baseSocialFragment = fragment;
        UserSocialUseCase userSocialUseCase = createUserSocialUseCase();
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource2 = sessionPreferencesDataSource;

        WeeklyChallengesUseCase weeklyChallengesUseCase = createWeeklyChallengesUseCase();

        PremiumChecker premiumChecker = appComponent.getPremiumChecker();
        Preconditions7.checkNotNull(premiumChecker, "Cannot return null from a non-@Nullable component method");

        ExperimentFlag createSocialCardContextUseCase = createSocialCardContextUseCase();
        // This is the only presenter input that goes through dataSourceProvider, so it relies on
        // initialize having run.
        SendCorrectionUseCase sendCorrectionUseCase = createStudyPlanUseCase();
        DeleteSocialInteractionUseCase deleteSocialInteractionUseCase = createSocialNotifierUseCase();
        GetInteractionsInfoFromCacheUseCase getInteractionsInfoFromCacheUseCase = createSocialDetailUseCase();
        GetInteractionInfoByIdFromCacheUseCase getInteractionInfoByIdUseCase = createSocialDiscoverUseCase();
        SaveInteractionInfoInCacheUseCase saveInteractionInfoInCacheUseCase = createSocialFollowUseCase();
        DeleteInteractionInfoByIdFromCacheUseCase deleteInteractionInfoByIdUseCase = createSocialUseCase();
        // The new presenter holds the fragment, and the fragment later receives this presenter in
        // injectMembers, so each references the other.
        return new DiscoverSocialPresenter(compositeSubscription, baseSocialFragment, baseSocialFragment, baseSocialFragment, userSocialUseCase, sessionPreferencesDataSource2, weeklyChallengesUseCase, premiumChecker, createSocialCardContextUseCase, sendCorrectionUseCase, deleteSocialInteractionUseCase, getInteractionsInfoFromCacheUseCase, getInteractionInfoByIdUseCase, saveInteractionInfoInCacheUseCase, deleteInteractionInfoByIdUseCase);
    }


    /**
     * Cache lookup by id; like the other cache use cases, it needs only the social repository.
     */
    public final GetInteractionInfoByIdFromCacheUseCase createSocialDiscoverUseCase() {
        InteractionApi socialRepository = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new GetInteractionInfoByIdFromCacheUseCase(socialRepository);
    }

    /**
     * Reads all cached interaction info from the same social repository.
     */
    public final GetInteractionsInfoFromCacheUseCase createSocialDetailUseCase() {
        InteractionApi socialRepository = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new GetInteractionsInfoFromCacheUseCase(socialRepository);
    }

    /**
     * Wraps the social card context experiment so the presenter receives it as an ExperimentFlag.
     */
    public final ExperimentFlag createSocialCardContextUseCase() {
        SocialCardContextExperiment socialCardContextExperiment = appComponent.getSocialCardContextExperiment();
        Preconditions7.checkNotNull(socialCardContextExperiment, "Cannot return null from a non-@Nullable component method");
        return new ExperimentFlag(socialCardContextExperiment);
    }

    /**
     * Needs the thread, the social and user repositories and the session preferences, each
     * null-checked before construction in the order passed.
     */
    public final UserSocialUseCase createUserSocialUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        InteractionApi socialRepository = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        return new UserSocialUseCase(postExecutionThread, socialRepository, userRepository, sessionPreferencesDataSource);
    }

    /**
     * Takes the thread and the weekly challenges repository; nothing is cached between calls.
     */
    public final WeeklyChallengesUseCase createWeeklyChallengesUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        WeeklyChallengesRepository weeklyChallengesRepository = appComponent.getWeeklyChallengesRepository();
        Preconditions7.checkNotNull(weeklyChallengesRepository, "Cannot return null from a non-@Nullable component method");
        return new WeeklyChallengesUseCase(postExecutionThread, weeklyChallengesRepository);
    }

    /**
     * Writes interaction info to the cache through the social repository.
     */
    public final SaveInteractionInfoInCacheUseCase createSocialFollowUseCase() {
        InteractionApi socialRepository = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new SaveInteractionInfoInCacheUseCase(socialRepository);
    }

    /**
     * Combines four application-component values with the DataSource2 from dataSourceProvider. The
     * presenter receives the result as its SendCorrectionUseCase.
     */
    public final SendCorrectionUseCase createStudyPlanUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        CorrectionRepository correctionRepository = appComponent.getCorrectionRepository();
        Preconditions7.checkNotNull(correctionRepository, "Cannot return null from a non-@Nullable component method");
        // Comes from the provider built in initialize, so any reuse of the value is decided by
        // DoubleCheck2 and ProviderCache, not here.
        DataSource2 dataSource = dataSourceProvider.get();
        StudyPlanDataSource studyPlanRepository = appComponent.getStudyPlanRepository();
        Preconditions7.checkNotNull(studyPlanRepository, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        return new SendCorrectionUseCase(postExecutionThread, correctionRepository, dataSource, studyPlanRepository, sessionPreferencesDataSource);
    }

    /**
     * Needs nothing from the application component; a new mapper and a new comment mapper are made
     * on each call.
     */
    public final SocialDiscoverMapper createSocialDiscoverMapper() {
        return new SocialDiscoverMapper(new CommentMapper2());
    }

    /**
     * Assigns every provider field. The four plain providers read their value from the application
     * component on each get. experimentProvider is made by SocialCardExperimentFactory from the
     * A/B test provider, and dataSourceProvider is made from the experiment, session, referral and
     * premium providers and wrapped by DoubleCheck2.
     */
    public final void initialize(ApplicationComponent appComponent, BaseSocialFragment fragment) {
        // The inner assignment both stores abTestExperimentProvider and hands the same object to
        // the factory.
        experimentProvider = SocialCardExperimentFactory.create(abTestExperimentProvider = new AbTestExperimentProvider(appComponent));
        sessionPreferencesProvider = new SessionPreferencesProvider(appComponent);
        referralFeatureFlagProvider = new ReferralFeatureFlagProvider(appComponent);
        // The typed local holds the same object as the field, ready to pass to ProviderCache
        // below.
        PremiumCheckerProvider premiumCheckerProvider = this.premiumCheckerProvider = new PremiumCheckerProvider(appComponent);

        // Arguments go in the order experiment, session preferences, referral flag, premium
        // checker.
        dataSourceProvider = DoubleCheck2.provider(ProviderCache.create(experimentProvider, sessionPreferencesProvider, referralFeatureFlagProvider, premiumCheckerProvider));
    }


    /**
     * Sets nine fragment fields. The media data source goes through MediaInjector; the mapper, a
     * newly built presenter and six application-component values go through
     * SocialDiscoverMembersInjector. Everything is looked up at call time, and the same instance
     * is returned.
     */
    public final BaseSocialFragment injectMembers(BaseSocialFragment instance) {
        InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
        MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSource);
        SocialDiscoverMembersInjector.injectSocialDiscoverMapper(instance, createSocialDiscoverMapper());
        SocialDiscoverMembersInjector.injectPresenter(instance, createPresenter());
        // Injected directly from the application component, separately from the
        // referralFeatureFlagProvider used by initialize.
        ReferralFeatureFlag referralFeatureFlag = appComponent.getReferralFeatureFlag();
        Preconditions7.checkNotNull(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectReferralFeatureFlag(instance, referralFeatureFlag);
        AbstractAnalyticsTracker analyticsSender = appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectAnalyticsSender(instance, analyticsSender);
        ImageLoader2 imageLoader = appComponent.getImageLoader();
        Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectImageLoader(instance, imageLoader);
        KAudioPlayer kAudioPlayer = appComponent.getKaudioplayer();
        Preconditions7.checkNotNull(kAudioPlayer, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectAudioPlayer(instance, kAudioPlayer);
        DownloadMediaUseCase downloadMediaUseCase = appComponent.getDownloadMediaUseCase();
        Preconditions7.checkNotNull(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectDownloadMediaUseCase(instance, downloadMediaUseCase);
        // Fetched again here, independently of the session preferences handed to the presenter.
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        SocialDiscoverMembersInjector.injectSessionPreferences(instance, sessionPreferencesDataSource);
        return instance;
    }

    /**
     * The return value of injectMembers is dropped.
     */
    @Override
    public void inject(BaseSocialFragment baseSocialFragment) {
        injectMembers(baseSocialFragment);
    }

    /**
     * Fetches the A/B test experiment from the application component on every get, with no
     * caching, and null-checks it. The other three nested providers follow the same pattern for
     * their own value.
     */
    public static class AbTestExperimentProvider implements Provider2<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AbTestExperiment get() {
            AbTestExperiment provideAbTestExperiment = appComponent.getAbTestExperiment();
            Preconditions7.checkNotNull(provideAbTestExperiment, "Cannot return null from a non-@Nullable component method");
            return provideAbTestExperiment;
        }
    }

    /**
     * Feeds session preferences into ProviderCache through dataSourceProvider.
     */
    public static class SessionPreferencesProvider implements Provider2<UserDataStorage> {
        public final ApplicationComponent appComponent;

        public SessionPreferencesProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDataStorage get() {
            UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            return sessionPreferencesDataSource;
        }
    }

    /**
     * Feeds the referral flag into ProviderCache through dataSourceProvider.
     */
    public static class ReferralFeatureFlagProvider implements Provider2<ReferralFeatureFlag> {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            ReferralFeatureFlag referralFeatureFlag = appComponent.getReferralFeatureFlag();
            Preconditions7.checkNotNull(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return referralFeatureFlag;
        }
    }

    /**
     * Feeds the premium checker into ProviderCache, while createPresenter fetches its own premium
     * checker directly.
     */
    public static class PremiumCheckerProvider implements Provider2<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PremiumChecker get() {
            PremiumChecker premiumChecker = appComponent.getPremiumChecker();
            Preconditions7.checkNotNull(premiumChecker, "Cannot return null from a non-@Nullable component method");
            return premiumChecker;
        }
    }
}

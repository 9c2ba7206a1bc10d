/*
 * Dependency-injection component for the correction-suggestion bottom sheet, built through Builder
 * from an application component and the fragment. The constructor runs initialize, which wires
 * lazy providers over the application component and combines four of them into the experiments
 * provider. inject then fills the fragment's analytics sender, presenter, audio player and media
 * download use case. Each object fetched from the application component is null-checked, so a
 * missing binding fails with an exception. Every presenter and use case is created anew on each
 * call; only the provider fields are kept between calls.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.pelbeza.android.audio.KAudioPlayer;

public final class FragmentComponentImpl2 implements CorrectionComponent {
    public final ApplicationComponent appComponent;
    public final SuggestCorrectionBottomSheet fragment;
    /**
     * These provider fields are assigned in initialize, not passed to the constructor, and stay
     * null until it runs.
     */
    public Provider<AbTestExperiment> abTestExperimentProvider;
    public Provider<UserDataStorage> sessionPreferencesProvider;
    public Provider<ReferralFeatureFlag> referralFeatureFlagProvider;
    public Provider<PremiumChecker> premiumCheckerProvider;
    /**
     * Built in initialize from the social card, session, referral and premium providers, and read
     * by createStudyPlanUseCase.
     */
    public Provider<DataSource> experimentsProvider;
    public Provider<SocialCardExperiment> dataProvider;

    public FragmentComponentImpl2(final ApplicationComponent appComponent, final SuggestCorrectionBottomSheet fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
        // Must run before any inject call, because createStudyPlanUseCase dereferences
        // experimentsProvider.
        this.initialize(appComponent, fragment);
    }

    public static CorrectionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fetches and checks each dependency from the application component just before injecting it.
     * The presenter is built fresh on every call. Returns the same instance it was given.
     */
    public final SuggestCorrectionBottomSheet injectMembers(final SuggestCorrectionBottomSheet instance) {
        AbstractAnalyticsTracker analyticsSender = this.appComponent.getAnalyticsSender();
        Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        SuggestCorrectionBottomSheetMembersInjector.injectAnalyticsSender(instance, analyticsSender);
        SuggestCorrectionBottomSheetMembersInjector.injectPresenter(instance, this.createPresenter());
        KAudioPlayer audioPlayer = this.appComponent.getKaudioplayer();
        Preconditions.checkNotNull(audioPlayer, "Cannot return null from a non-@Nullable component method");
        SuggestCorrectionBottomSheetMembersInjector.injectAudioPlayer(instance, audioPlayer);
        DownloadMediaUseCase downloadMediaUseCase = this.appComponent.getDownloadMediaUseCase();
        Preconditions.checkNotNull(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
        SuggestCorrectionBottomSheetMembersInjector.injectDownloadMediaUseCase(instance, downloadMediaUseCase);
        return instance;
    }

    /**
     * Each call creates a new CompositeSubscription and new use cases. The presenter receives the
     * fragment given to the builder, not the instance passed to inject. Session preferences are
     * fetched from the application component again here, separately from the use case's own fetch.
     */
    public final CorrectOthersPresenter createPresenter() {
        CompositeSubscription subscription = new CompositeSubscription();
        SendCorrectionUseCase sendCorrectionUseCase = this.createStudyPlanUseCase();
        UserDataStorage sessionPreferences = this.appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferences, "Cannot return null from a non-@Nullable component method");
        return new CorrectOthersPresenter(subscription, this.fragment, sendCorrectionUseCase, sessionPreferences, this.createSocialUseCase());
    }

    public final SaveInteractionInfoInCacheUseCase createSocialUseCase() {
        InteractionApi socialRepository = this.appComponent.getSocialRepository();
        Preconditions.checkNotNull(socialRepository, "Cannot return null from a non-@Nullable component method");
        return new SaveInteractionInfoInCacheUseCase(socialRepository);
    }

    /**
     * The experiments value comes from experimentsProvider rather than directly from the
     * application component, so initialize must already have run.
     */
    public final SendCorrectionUseCase createStudyPlanUseCase() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        CorrectionRepository correctionRepository = this.appComponent.getCorrectionRepository();
        Preconditions.checkNotNull(correctionRepository, "Cannot return null from a non-@Nullable component method");
        DataSource experiments = this.experimentsProvider.get();
        StudyPlanDataSource studyPlanRepository = this.appComponent.getStudyPlanRepository();
        Preconditions.checkNotNull(studyPlanRepository, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferences = this.appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferences, "Cannot return null from a non-@Nullable component method");
        return new SendCorrectionUseCase(postExecutionThread, correctionRepository, experiments, studyPlanRepository, sessionPreferences);
    }

    /**
     * Order matters: dataProvider is built from abTestExperimentProvider, so that provider must be
     * assigned first, and experimentsProvider is built last from the four providers before it. The
     * providers do not call the application component until their get is invoked.
     */
    public final void initialize(final ApplicationComponent appComponent, final SuggestCorrectionBottomSheet suggestCorrectionBottomSheet) {
        this.abTestExperimentProvider = new AbTestExperimentProvider(appComponent);
        this.dataProvider = SocialCardExperimentFactory.create(this.abTestExperimentProvider);
        this.sessionPreferencesProvider = new SessionPreferencesProvider(appComponent);
        this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(appComponent);
        this.premiumCheckerProvider = new PremiumCheckerProvider(appComponent);
        this.experimentsProvider = DoubleCheck.provider(ProviderCache.create(this.dataProvider, this.sessionPreferencesProvider, this.referralFeatureFlagProvider, this.premiumCheckerProvider));
    }

    @Override
    public void inject(final SuggestCorrectionBottomSheet suggestCorrectionBottomSheet) {
        // The returned instance is discarded, because injection modifies the fragment in place.
        this.injectMembers(suggestCorrectionBottomSheet);
    }

    /**
     * Both setters must be called before build. checkBuilderRequirement throws if either field is
     * still null.
     */
    public static final class Builder implements CorrectionComponent.Builder
    {
        public ApplicationComponent appComponent;
        public SuggestCorrectionBottomSheet fragment2;

        @Override
        public CorrectionComponent build() {
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(this.fragment2, SuggestCorrectionBottomSheet.class);
            return new FragmentComponentImpl2(this.appComponent, this.fragment2);
        }

        @Override
        public Builder appComponent(final ApplicationComponent appComponent) {
            // Rejects null at once, so a missing argument surfaces here instead of later at build.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder fragment(final SuggestCorrectionBottomSheet suggestCorrectionBottomSheet) {
            Preconditions.checkNotNull(suggestCorrectionBottomSheet);
            this.fragment2 = suggestCorrectionBottomSheet;
            return this;
        }
    }

    /**
     * Calls the application component on every get and throws if it returns null; none of these
     * adapters keeps the result.
     */
    public static class PremiumCheckerProvider implements Provider<PremiumChecker>
    {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(final ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PremiumChecker get() {
            PremiumChecker premiumChecker = this.appComponent.getPremiumChecker();
            Preconditions.checkNotNull(premiumChecker, "Cannot return null from a non-@Nullable component method");
            return premiumChecker;
        }
    }

    /**
     * Same pattern as the premium checker adapter, for the referral feature flag.
     */
    public static class ReferralFeatureFlagProvider implements Provider<ReferralFeatureFlag>
    {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(final ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            ReferralFeatureFlag referralFeatureFlag = this.appComponent.getReferralFeatureFlag();
            Preconditions.checkNotNull(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return referralFeatureFlag;
        }
    }

    /**
     * Same pattern, returning session preferences; createPresenter and createStudyPlanUseCase
     * fetch them directly instead.
     */
    public static class SessionPreferencesProvider implements Provider<UserDataStorage>
    {
        public final ApplicationComponent appComponent;

        public SessionPreferencesProvider(final ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDataStorage get() {
            UserDataStorage sessionPreferences = this.appComponent.getSessionPreferencesDataSource();
            Preconditions.checkNotNull(sessionPreferences, "Cannot return null from a non-@Nullable component method");
            return sessionPreferences;
        }
    }

    /**
     * Same pattern, for the A/B test experiment that feeds dataProvider.
     */
    public static class AbTestExperimentProvider implements Provider<AbTestExperiment>
    {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(final ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AbTestExperiment get() {
            AbTestExperiment abTestExperiment = this.appComponent.getAbTestExperiment();
            Preconditions.checkNotNull(abTestExperiment, "Cannot return null from a non-@Nullable component method");
            return abTestExperiment;
        }
    }
}

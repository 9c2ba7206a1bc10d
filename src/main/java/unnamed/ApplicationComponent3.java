/*
 * Wires an application's objects to their dependencies, taking almost every value from a parent
 * ApplicationComponent and rejecting null results from it. A Builder supplies that parent plus a
 * NextUpStrategyModule, and the constructor keeps both and then fills the provider fields. The
 * inject overloads hand each target to a matching injectX method, which fetches and checks each
 * dependency in turn and sets it on the target; some dependencies, such as use cases, are built
 * fresh per call by the createX methods. Three broadcast or receiver types are reached through
 * class-keyed injector factories in getBindings, and other getters create per-feature child
 * components.
 */
package unnamed;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.business.ChurnBroadcastReceiver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment;
import com.pelbeza.android.reward.broadcast.ShareCompletedGoalBroadcast;
import com.pelbeza.android.social.details.fragment.flagabuse.FlagAbuseDialog;
import com.pelbeza.android.ui.course.LocaleChangedBroadcastReceiver;
import com.pelbeza.android.ui.newnavigation.view.CourseUnitView;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Holds no state of its own beyond the parent component, the strategy module and the providers set
 * up in initialize, so one instance can serve any number of inject calls.
 */
public final class ApplicationComponent3 implements ApplicationComponent2 {
    /**
     * Each provider in this group is assigned once in initialize and reads from the parent
     * component on every get() call, so nothing is cached here.
     */
    public Provider2<PostExecutionThread> abInjectionTargetPostExecutionThreadProvider;
    public Provider2<StudyPlanDataSource> abInjectionTargetStudyPlanDataSourceProvider;
    public Provider2<LoadCourseUseCase> abInjectionTargetLoadCourseUseCaseProvider;
    public Provider2<CourseProgressUseCase> abInjectionTargetCourseProgressUseCaseProvider;
    public Provider2<AbTestExperiment> abInjectionTargetAbTestExperimentProvider;
    public Provider2<UserDataStorage> abInjectionTargetUserDataStorageProvider;
    public Provider2<ReferralFeatureFlag> abInjectionTargetReferralFeatureFlagProvider;
    public Provider2<PremiumChecker> abInjectionTargetPremiumCheckerProvider;
    public Provider2<LiveBannerAbTestExperiment> abInjectionTargetLiveBannerAbTestExperimentProvider;
    public Provider2<LiveBannerFeatureFlag> abInjectionTargetLiveBannerFeatureFlagProvider;
    public Provider2<LeaderboardUserDynamicVariablesDataSource> abInjectionTargetLeaderboardDataSourceProvider;
    public Provider2<ApplicationDataSource> abInjectionTargetApplicationDataSourceProvider;
    /**
     * These three providers back the class-keyed map from getBindings; each get() call returns a
     * new factory object.
     */
    public Provider2<NotificationReceiverInjector.NotificationReceiverInjectorFactory> notificationReceiverInjectorFactoryProvider;
    public Provider2<PushNotificationInjector.PushNotificationInjectorFactory> pushNotificationInjectorFactoryProvider;
    public Provider2<ShareGoalInjector.ShareGoalInjectorFactory> shareGoalInjectorFactoryProvider;
    /**
     * Parent component that supplies almost every dependency; the nested injectors reach it
     * through the enclosing instance.
     */
    public final ApplicationComponent appComponent;
    /**
     * Module handed to NextUpStrategyModuleFactory whenever a NextUpResolver is built.
     */
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * The Builder is the path shown for calling this constructor; it guarantees a non-null parent
     * and a module, defaulting the module when none was set.
     */
    public ApplicationComponent3(NextUpStrategyModule nextUpStrategyModuleParam,
        ApplicationComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.nextUpStrategyModule = nextUpStrategyModuleParam;
        // Provider fields are null until this call returns, so nothing may read them earlier in
        // construction.
        initialize(nextUpStrategyModuleParam, appComponentParam);
    }

    /**
     * Start here: set the parent with appComponent(...), optionally a module, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new use case on every call from the parent's post-execution thread and promotion
     * repository; a null from either getter is rejected before construction.
     */
    public final FetchPromotionUseCase createFetchPromotionUseCase() {
        PostExecutionThread ap = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread abInjectionTargetPostExecutionThreadParam = ap;
        PromotionRepository ap1 = appComponent.getPromotionRepository();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        PromotionRepository abInjectionTargetLeaderboardRepositoryParam = ap1;
        return new FetchPromotionUseCase(abInjectionTargetPostExecutionThreadParam,
            abInjectionTargetLeaderboardRepositoryParam);
    }

    /**
     * Combines the interface language and the session preference storage into a new
     * MonolingualChecker per call, checking both for null first.
     */
    public final MonolingualChecker createSessionState() {
        Language ap = appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        Language locale = ap;
        UserDataStorage ap1 = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = ap1;
        return new MonolingualChecker(locale, sessionPreferencesDataSource);
    }

    /**
     * Resolves the next-up flow from the stored strategy module, the social A/B experiment and
     * session preferences; the module factory decides which resolver comes back.
     */
    public final NextUpResolver createOnboardingFlowStrategy() {
        NextUpStrategyModule nextUpStrategyModule2 = this.nextUpStrategyModule;
        NextUpSocialABCExperiment ap = appComponent.getNextUpSocialABCExperiment();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        NextUpSocialABCExperiment nextUpSocialABCExperiment = ap;
        UserDataStorage ap1 = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = ap1;
        return NextUpStrategyModuleFactory.provideOnboardingFlowStrategy(nextUpStrategyModule2,
            nextUpSocialABCExperiment, sessionPreferencesDataSource);
    }

    /**
     * Each call yields a new use case pairing the post-execution thread with the social
     * repository; the flag-abuse dialog receives it.
     */
    public final SendFlaggedAbuseUseCase createSendAbuseUseCase() {
        PostExecutionThread ap = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread abInjectionTargetPostExecutionThreadParam = ap;
        SocialRepository ap1 = appComponent.getSocialRepository();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        SocialRepository socialRepository = ap1;
        return new SendFlaggedAbuseUseCase(abInjectionTargetPostExecutionThreadParam, socialRepository);
    }

    /**
     * Called once from the constructor; it only creates provider objects and calls no parent
     * getters, so any null problem appears later, when a provider's get() runs.
     */
    @SuppressWarnings(value = { "unchecked", "rawtypes" })
    public final void initialize(final NextUpStrategyModule nextUpStrategyModuleParam,
        final ApplicationComponent appComponentParam) {
        // Providers up to the leaderboard one are separate classes bound to the parent passed in;
        // each defers its parent lookup to get().
        this.abInjectionTargetPostExecutionThreadProvider =
            new PostExecutionThreadProvider(appComponentParam);
        this.abInjectionTargetStudyPlanDataSourceProvider =
            new StudyPlanRepositoryProvider(appComponentParam);
        this.abInjectionTargetLoadCourseUseCaseProvider =
            new LoadCourseUseCaseProvider(appComponentParam);
        this.abInjectionTargetCourseProgressUseCaseProvider =
            new LoadProgressUseCaseProvider(appComponentParam);
        this.abInjectionTargetAbTestExperimentProvider =
            new AbTestExperimentProvider(appComponentParam);
        this.abInjectionTargetUserDataStorageProvider =
            new SessionPreferencesDataSourceProvider(appComponentParam);
        this.abInjectionTargetReferralFeatureFlagProvider =
            new ReferralFeatureFlagProvider(appComponentParam);
        this.abInjectionTargetPremiumCheckerProvider =
            new PremiumCheckerProvider(appComponentParam);
        this.abInjectionTargetLiveBannerAbTestExperimentProvider =
            new LiveLessonBannerExperimentProvider(appComponentParam);
        this.abInjectionTargetLiveBannerFeatureFlagProvider =
            new LiveBannerFeatureFlagProvider(appComponentParam);
        this.abInjectionTargetLeaderboardDataSourceProvider = new LeaderboardDataSourceProvider(appComponentParam);
        this.abInjectionTargetApplicationDataSourceProvider =
            new ApplicationDataSourceProvider(appComponentParam);
        // The anonymous classes here are inner classes, so each factory they create keeps a
        // reference to this component and can reach appComponent when it injects.
        this.notificationReceiverInjectorFactoryProvider =
            new Provider2<NotificationReceiverInjector.NotificationReceiverInjectorFactory>() {
                @Override
                public NotificationReceiverInjector.NotificationReceiverInjectorFactory get() {
                    return new NotificationReceiverInjectorFactoryImpl();
                }
            };
        // Same pattern as above: a fresh factory for push notification click receivers on every
        // get().
        this.pushNotificationInjectorFactoryProvider =
            new Provider2<PushNotificationInjector.PushNotificationInjectorFactory>() {
                @Override
                public PushNotificationInjector.PushNotificationInjectorFactory get() {
                    return new PushNotificationInjectorFactoryImpl();
                }
            };
        // Factory for the share-completed-goal broadcast; its injector later reads the analytics
        // sender from the parent.
        this.shareGoalInjectorFactoryProvider = new Provider2<ShareGoalInjector.ShareGoalInjectorFactory>() {
            @Override
            public ShareGoalInjector.ShareGoalInjectorFactory get() {
                return new ShareCompletedGoalInjectorFactory();
            }
        };
    }

    /**
     * Sets each member on the application in the order written, fetching and null-checking one
     * value before setting it, so a failed check leaves earlier members set and later ones unset.
     */
    public final AbstractPelbezaApplication injectApplication(AbstractPelbezaApplication instance) {
        AbstractAnalyticsTracker ap = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectAnalyticsSender(instance, ap);
        EnvironmentRepository ap1 = this.appComponent.getEnvironmentRepository();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectEnvironmentRepository(instance, ap1);
        PurchaseRepository ap2 = this.appComponent.getPurchaseRepository();
        Preconditions7.checkNotNull(ap2, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectPurchaseRepository(instance, ap2);
        Language ap3 = this.appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNull(ap3, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectInterfaceLanguage(instance, ap3);
        UserRepository ap4 = this.appComponent.getUserRepository();
        Preconditions7.checkNotNull(ap4, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectUserRepository(instance, ap4);
        ResourceStorage ap5 = this.appComponent.getResourceDataSource();
        Preconditions7.checkNotNull(ap5, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectResourceDataSource(instance, ap5);
        UserDataStorage ap6 = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(ap6, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectSessionPreferencesDataSource(instance, ap6);
        AdjustAnalytics ap7 = this.appComponent.getAdjustSender();
        Preconditions7.checkNotNull(ap7, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectAdjustSender(instance, ap7);
        // The resolver is built fresh here through createOnboardingFlowStrategy, not taken from
        // the parent.
        ApplicationMembersInjector.injectNextUpResolver(instance, createOnboardingFlowStrategy());
        ApplicationDataSource ap8 = this.appComponent.getApplicationDataSource();
        Preconditions7.checkNotNull(ap8, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectApplicationDataSource(instance, ap8);
        PremiumChecker ap9 = this.appComponent.getPremiumChecker();
        Preconditions7.checkNotNull(ap9, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectPremiumChecker(instance, ap9);
        // The value comes from getStudyPlanDisclosureResolver but is typed as
        // OnboardingPreferences; both names stand as the parent declares them.
        OnboardingPreferences ap10 = this.appComponent.getStudyPlanDisclosureResolver();
        Preconditions7.checkNotNull(ap10, "Cannot return null from a non-@Nullable component method");
        ApplicationMembersInjector.injectStudyPlanDisclosureResolver(instance, ap10);
        return instance;
    }

    /**
     * Injects the churn data source, analytics sender, a newly built promotion-fetching use case
     * and the shared promotion holder, in that order.
     */
    public final ChurnBroadcastReceiver injectChurnReceiver(ChurnBroadcastReceiver instance) {
        ChurnDataSource ap = this.appComponent.getChurnDataSource();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        ChurnBroadcastReceiver_MembersInjector.injectChurnDataSource(instance, ap);
        AbstractAnalyticsTracker ap1 = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        ChurnBroadcastReceiver_MembersInjector.injectAnalyticsSender(instance, ap1);
        // Each injection gets its own FetchPromotionUseCase instance, because
        // createFetchPromotionUseCase constructs one per call.
        ChurnBroadcastReceiver_MembersInjector.injectFetchPromotionUseCase(instance,
            createFetchPromotionUseCase());
        PromotionHolder ap2 = this.appComponent.getPromotionHolder();
        Preconditions7.checkNotNull(ap2, "Cannot return null from a non-@Nullable component method");
        ChurnBroadcastReceiver_MembersInjector.injectPromotionHolder(instance, ap2);
        return instance;
    }

    /**
     * The analytics sender goes in through the shared dialog injector, and the abuse-reporting use
     * case through the dialog's own injector.
     */
    public final FlagAbuseDialog injectFlagAbuseDialog(FlagAbuseDialog instance) {
        AbstractAnalyticsTracker ap = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        AnalyticsDialogMembersInjector.injectSender(instance, ap);
        FlagAbuseDialogMembersInjector.injectMSendFlaggedAbuseUseCase(instance, createSendAbuseUseCase());
        return instance;
    }

    /**
     * Only the promotion holder is set here, taken from the parent and checked for null.
     */
    public final LimitedTimeDiscountDialog injectPromotionHolderTarget(LimitedTimeDiscountDialog instance) {
        PromotionHolder ap7 = this.appComponent.getPromotionHolder();
        Preconditions7.checkNotNull(ap7, "Cannot return null from a non-@Nullable component method");
        LimitedTimeDiscountDialogMembersInjector.injectPromotionHolder(instance, ap7);
        return instance;
    }

    /**
     * Gives the locale receiver the parent's course repository; no other member is touched.
     */
    public final LocaleChangedBroadcastReceiver injectLocaleReceiver(LocaleChangedBroadcastReceiver instance) {
        CourseRepository ap = this.appComponent.getCourseRepository();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        LocaleChangedBroadcastReceiverMembersInjector.injectMCourseRepository(instance, ap);
        return instance;
    }

    /**
     * Sets five members on the landing fragment, each read from the parent and null-checked in
     * turn: data source, image loader, analytics, interface language and landing experiment.
     */
    public final OnboardingLandingFragment injectFragmentBase(OnboardingLandingFragment instance) {
        ApplicationDataSource ap = this.appComponent.getApplicationDataSource();
        Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
        OnboardingLandingFragmentMembersInjector.injectApplicationDataSource(instance, ap);
        ImageLoader2 ap1 = this.appComponent.getImageLoader();
        Preconditions7.checkNotNull(ap1, "Cannot return null from a non-@Nullable component method");
        OnboardingLandingFragmentMembersInjector.injectImageLoader(instance, ap1);
        AbstractAnalyticsTracker ap2 = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(ap2, "Cannot return null from a non-@Nullable component method");
        OnboardingLandingFragmentMembersInjector.injectAnalyticsSender(instance, ap2);
        Language ap3 = this.appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNull(ap3, "Cannot return null from a non-@Nullable component method");
        OnboardingLandingFragmentMembersInjector.injectInterfaceLanguage(instance, ap3);
        LandingScreenExperiment ap4 = this.appComponent.getLandingScreenExperiment();
        Preconditions7.checkNotNull(ap4, "Cannot return null from a non-@Nullable component method");
        OnboardingLandingFragmentMembersInjector.injectLandingScreenExperiment(instance, ap4);
        return instance;
    }

    /**
     * Each call returns a new child component object; nothing is cached between calls.
     */
    @Override
    public Injector2 getActivitiesComponent() {
        return new ActivitiesComponentImpl();
    }

    /**
     * Maps each of the three receiver or broadcast classes to the provider of its injector
     * factory, so a caller can look up the injector by the target's class.
     */
    @Override
    public Map<Class<?>, Provider2<MembersInjector2.Factory<?>>> getBindings() {
        // The builder is sized for three entries, matching the three put calls below.
        return BindingsMapBuilder.<Class<?>, Provider2<MembersInjector2.Factory<?>>>newBuilder(3)
            .put(NotificationReceiver.class, this.notificationReceiverInjectorFactoryProvider)
            .put(PushNotificationClickedReceiver.class, this.pushNotificationInjectorFactoryProvider)
            .put(ShareCompletedGoalBroadcast.class, this.shareGoalInjectorFactoryProvider)
            .build();
    }

    /**
     * Child components that take a module check it for null before building, so a null module
     * fails here and not inside the child.
     */
    @Override
    public CoursePresentationComponent getCoursePresentationComponent(CoursePresentationModule courseModule) {
        Preconditions7.checkNotNull(courseModule);
        return new CoursePresentationComponentImpl(courseModule);
    }

    /**
     * Needs no module, so a new child is returned without checks.
     */
    @Override
    public DialogFragmentComponent getDialogFragmentComponent() {
        return new DialogFragmentComponentImpl();
    }

    /**
     * The module passed in is handed straight to the new child component.
     */
    @Override
    public EditUserProfilePresentationComponent getEditUserProfilePresentationComponent(
        EditUserProfilePresentationModule editUserProfileModule) {
        Preconditions7.checkNotNull(editUserProfileModule);
        return new EditUserProfilePresentationComponentImpl(editUserProfileModule);
    }

    /**
     * Returns a new exercise fragment component on every call.
     */
    public ExerciseFragmentComponent getExerciseFragmentComponent() {
        return new ExerciseFragmentComponentImpl();
    }

    @Override
    public FilterVocabPresentationComponent getFilterVocabPresentationComponent(
        FilterVocabPresentationModule filterVocabModule) {
        Preconditions7.checkNotNull(filterVocabModule);
        return new FilterVocabPresentationComponentImpl(filterVocabModule);
    }

    /**
     * Returns a new fragment component on every call.
     */
    public FragmentComponent getFragmentComponent() {
        return new FragmentComponentImpl();
    }

    @Override
    public FriendRecommendationPresentationComponent getFriendRecommendationPresentationComponent(
        FriendRecommendationPresentationModule friendRecommendationModule) {
        Preconditions7.checkNotNull(friendRecommendationModule);
        return new FriendRecommendationPresentationComponentImpl(friendRecommendationModule);
    }

    @Override
    public FriendRequestPresentationComponent getFriendRequestPresentationComponent(
        FriendRequestPresentationModule friendRequestModule) {
        Preconditions7.checkNotNull(friendRequestModule);
        return new FriendRequestPresentationComponentImpl(friendRequestModule);
    }

    @Override
    public NotificationsComponent getNotificationsComponent(NotificationsPresentationModule notificationsModule) {
        Preconditions7.checkNotNull(notificationsModule);
        return new NotificationsComponentImpl(notificationsModule);
    }

    /**
     * Both modules must be non-null; the paywall module is checked first, so a null there is
     * reported before the purchase module is looked at.
     */
    @Override
    public PaywallPresentationComponent getPaywallPresentationComponent(PaywallPresentationModule paywallModule,
        PurchasePresentationModule purchaseModule) {
        Preconditions7.checkNotNull(paywallModule);
        Preconditions7.checkNotNull(purchaseModule);
        return new PaywallPresentationComponentImpl(paywallModule, purchaseModule);
    }

    @Override
    public PremiumFeaturesPresentationComponent getPremiumFeaturesPresentationComponent(
        PremiumFeaturesPresentationModule premiumFeaturesModule) {
        Preconditions7.checkNotNull(premiumFeaturesModule);
        return new PremiumFeaturesPresentationComponentImpl(premiumFeaturesModule);
    }

    /**
     * The purchase module alone is enough for this child, unlike the paywall child above.
     */
    @Override
    public PurchasePresentationComponent getPurchasePresentationComponent(PurchasePresentationModule purchaseModule) {
        Preconditions7.checkNotNull(purchaseModule);
        return new PurchasePresentationComponentImpl(purchaseModule);
    }

    @Override
    public ReviewSearchPresentationComponent getReviewSearchPresentationComponent(
        ReviewSearchPresentationModule reviewSearchModule) {
        Preconditions7.checkNotNull(reviewSearchModule);
        return new ReviewSearchPresentationComponentImpl(reviewSearchModule);
    }

    @Override
    public SmartReviewPresentationComponent getSmartReviewPresentationComponent(
        SmartReviewPresentationModule smartReviewModule) {
        Preconditions7.checkNotNull(smartReviewModule);
        return new SmartReviewPresentationComponentImpl(smartReviewModule);
    }

    @Override
    public UpdateLoggedUserPresentationComponent getUpdateLoggedUserPresentationComponent(
        UpdateLoggedUserPresentationModule updateLoggedUserModule) {
        Preconditions7.checkNotNull(updateLoggedUserModule);
        return new UpdateLoggedUserPresentationComponentImpl(updateLoggedUserModule);
    }

    /**
     * The inject overloads discard the returned instance; injection happens in place on the object
     * passed in.
     */
    @Override
    public void inject(ChurnBroadcastReceiver churnReceiver) {
        injectChurnReceiver(churnReceiver);
    }

    @Override
    public void inject(CourseUnitView courseUnitView) {
    }

    /**
     * Entry point for the application object; see injectApplication for the order in which members
     * are set.
     */
    @Override
    public void inject(AbstractPelbezaApplication pelbezaApplication) {
        injectApplication(pelbezaApplication);
    }

    @Override
    public void inject(LimitedTimeDiscountDialog limitedTimeDiscountDialog) {
        injectPromotionHolderTarget(limitedTimeDiscountDialog);
    }

    @Override
    public void inject(LocaleChangedBroadcastReceiver localeReceiver) {
        injectLocaleReceiver(localeReceiver);
    }

    /**
     * Delegates to injectFlagAbuseDialog, which builds a new abuse-reporting use case for this
     * dialog.
     */
    public void inject(FlagAbuseDialog instance) {
        injectFlagAbuseDialog(instance);
    }

    @Override
    public void inject(UpgradeOverlayPresenter target) {
    }

    /**
     * Delegates to injectFragmentBase for the onboarding landing fragment.
     */
    public void inject(OnboardingLandingFragment instance) {
        injectFragmentBase(instance);
    }

    /**
     * Collects the parent component and an optional strategy module before build() creates the
     * component.
     */
    public static final class Builder {
        public ApplicationComponent appComponent;
        public NextUpStrategyModule nextUpStrategyModule;

        public Builder() {
        }

        /**
         * Rejects a null parent at once, so build() only sees null here if this setter was never
         * called.
         */
        public Builder appComponent(ApplicationComponent appComponentParam) {
            Preconditions7.checkNotNull(appComponentParam);
            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * The setters can be called in any order and more than once; the last value wins.
         */
        public ApplicationComponent2 build() {
            // A missing module is replaced with a default instance instead of failing the build.
            if (this.nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            // The parent has no default, so build() fails unless appComponent(...) was called
            // first.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new ApplicationComponent3(this.nextUpStrategyModule, this.appComponent);
        }

        /**
         * Optional; without it build() falls back to a new NextUpStrategyModule.
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule abInjectionTargetNextUpStrategyModuleParam) {
            Preconditions7.checkNotNull(abInjectionTargetNextUpStrategyModuleParam);
            this.nextUpStrategyModule = abInjectionTargetNextUpStrategyModuleParam;
            return this;
        }
    }

    /**
     * Static, so it holds its own reference to the parent instead of the enclosing component; each
     * get() asks the parent again.
     */
    public static class ApplicationDataSourceProvider implements Provider2<ApplicationDataSource> {
        public final ApplicationComponent appComponent;

        public ApplicationDataSourceProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ApplicationDataSource get() {
            // A null from the parent fails at this check, when get() runs, not when the provider
            // is constructed.
            ApplicationDataSource ap = this.appComponent.getApplicationDataSource();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return ap;
        }
    }

    /**
     * Reads the leaderboard user data source from the parent on each get(); the getter name is
     * used as the parent declares it.
     */
    public static class LeaderboardDataSourceProvider
        implements Provider2<LeaderboardUserDynamicVariablesDataSource> {
        public final ApplicationComponent appComponent;

        public LeaderboardDataSourceProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public LeaderboardUserDynamicVariablesDataSource get() {
            LeaderboardUserDynamicVariablesDataSource ap =
                this.appComponent.getLeaderboardlUserDynamicVariablesDataSource();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return ap;
        }
    }

    /**
     * Returns the parent's live banner feature flag on each call after a null check.
     */
    public static class LiveBannerFeatureFlagProvider implements Provider2<LiveBannerFeatureFlag> {
        public final ApplicationComponent appComponent;

        public LiveBannerFeatureFlagProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public LiveBannerFeatureFlag get() {
            LiveBannerFeatureFlag fp = this.appComponent.getLiveBannerFeatureFlag();
            Preconditions7.checkNotNull(fp, "Cannot return null from a non-@Nullable component method");
            return fp;
        }
    }

    /**
     * Supplies the live lesson banner experiment typed as LiveBannerAbTestExperiment, read from
     * the parent per call.
     */
    public static class LiveLessonBannerExperimentProvider
        implements Provider2<LiveBannerAbTestExperiment> {
        public final ApplicationComponent appComponent;

        public LiveLessonBannerExperimentProvider(ApplicationComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public LiveBannerAbTestExperiment get() {
            LiveBannerAbTestExperiment ap = this.appComponent.getLiveLessonBannerExperiment();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return ap;
        }
    }

    /**
     * Returns the parent's premium checker on each get(); no instance is kept.
     */
    public static class PremiumCheckerProvider implements Provider2<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public PremiumChecker get() {
            PremiumChecker ap = this.appComponent.getPremiumChecker();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return ap;
        }
    }

    /**
     * An inner class, so the injectors it creates can reach the enclosing component's parent.
     */
    public final class NotificationReceiverInjectorFactoryImpl
        implements NotificationReceiverInjector.NotificationReceiverInjectorFactory {
        public NotificationReceiverInjectorFactoryImpl() {
        }

        @Override
        public NotificationReceiverInjector create(NotificationReceiver receiver) {
            // A null receiver is rejected before any injector is built.
            Preconditions7.checkNotNull(receiver);
            return new NotificationReceiverInjectorImpl(receiver);
        }
    }

    /**
     * Sets the image loader first, then a newly built bundle mapper, on the receiver passed to
     * inject.
     */
    public final class NotificationReceiverInjectorImpl
        implements NotificationReceiverInjector {
        public NotificationReceiverInjectorImpl(NotificationReceiver receiver) {
        }

        /**
         * Builds a new mapper around the parent's Gson instance on each call.
         */
        public final NotificationBundleMapper createNotificationBundleMapper() {
            Gson ap = ApplicationComponent3.this.appComponent.getGson();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return new NotificationBundleMapper(ap);
        }

        /**
         * The image loader is fetched and checked before the mapper is built, so a null image
         * loader stops injection before any mapper is created.
         */
        public final NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
            ImageLoader2 ap = ApplicationComponent3.this.appComponent.getImageLoader();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            NotificationReceiverMembersInjector.injectImageLoader(instance, ap);
            NotificationReceiverMembersInjector.injectNotificationBundleMapper(instance,
                createNotificationBundleMapper());
            return instance;
        }

        @Override
        public void inject(NotificationReceiver receiver) {
            injectNotificationReceiver(receiver);
        }
    }

    /**
     * Creates injectors for push notification click receivers after a null check on the receiver.
     */
    public final class PushNotificationInjectorFactoryImpl
        implements PushNotificationInjector.PushNotificationInjectorFactory {
        public PushNotificationInjectorFactoryImpl() {
        }

        @Override
        public PushNotificationInjector create(PushNotificationClickedReceiver receiver) {
            Preconditions7.checkNotNull(receiver);
            return new PushNotificationInjectorImpl(receiver);
        }
    }

    /**
     * Sets a newly built bundle mapper and then the session preferences on each receiver.
     */
    public final class PushNotificationInjectorImpl
        implements PushNotificationInjector {
        public PushNotificationInjectorImpl(PushNotificationClickedReceiver receiver) {
        }

        public final NotificationBundleMapper createNotificationBundleMapper() {
            Gson ap = ApplicationComponent3.this.appComponent.getGson();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            return new NotificationBundleMapper(ap);
        }

        /**
         * The order differs from the notification receiver: the mapper is set first, and the
         * session storage after it.
         */
        public final PushNotificationClickedReceiver injectPushReceiver(PushNotificationClickedReceiver instance) {
            PushNotificationClickedReceiverMembersInjector.injectMNotificationBundleMapper(instance,
                createNotificationBundleMapper());
            // Read from the parent at injection time and null-checked like every other parent
            // value.
            UserDataStorage ap = ApplicationComponent3.this.appComponent.getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            PushNotificationClickedReceiverMembersInjector.injectSessionPreferencesDataSource(instance, ap);
            return instance;
        }

        @Override
        public void inject(PushNotificationClickedReceiver receiver) {
            injectPushReceiver(receiver);
        }
    }

    /**
     * Creates an injector for each share-completed-goal broadcast after a null check.
     */
    public final class ShareCompletedGoalInjectorFactory
        implements ShareGoalInjector.ShareGoalInjectorFactory {
        public ShareCompletedGoalInjectorFactory() {
        }

        @Override
        public ShareGoalInjector create(ShareCompletedGoalBroadcast broadcast) {
            Preconditions7.checkNotNull(broadcast);
            return new ShareCompletedGoalInjector(broadcast);
        }
    }

    /**
     * Sets only the analytics sender, read from the enclosing component's parent at injection
     * time.
     */
    public final class ShareCompletedGoalInjector
        implements ShareGoalInjector {
        public ShareCompletedGoalInjector(ShareCompletedGoalBroadcast broadcast) {
        }

        /**
         * Null-checks the parent's analytics sender and sets it on the broadcast, returning the
         * same instance.
         */
        public final ShareCompletedGoalBroadcast injectBroadcast(ShareCompletedGoalBroadcast instance) {
            AbstractAnalyticsTracker ap = ApplicationComponent3.this.appComponent.getAnalyticsSender();
            Preconditions7.checkNotNull(ap, "Cannot return null from a non-@Nullable component method");
            ShareGoalInjectorHelper.injectAnalyticsSender(instance, ap);
            return instance;
        }

        @Override
        public void inject(ShareCompletedGoalBroadcast broadcast) {
            injectBroadcast(broadcast);
        }
    }
}

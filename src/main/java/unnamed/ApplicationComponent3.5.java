/*
 * Injects app-level services into dialogs and fragments, including those of a placement-test flow,
 * by reading each dependency from an ApplicationComponent supplied through Builder. The
 * constructor is private, so code outside the class gets a component from Builder.build, which
 * passes in the app component and a NextUpStrategyModule. The constructor then creates two mv8
 * providers over that app component. Each nested provider class turns one app-component getter
 * into an mv8 whose get() asks the component again on every call. PlacementTestInjector, bound to
 * one ApplicationComponent3, fills members of given dialogs and fragments and creates one
 * QuitPlacementTestComponentImpl per module, which builds a new QuitPlacementTestPresenter for
 * each dialog it injects.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.course.exercise.NetworkErrorPlacementTestDialogFragment;

/**
 * Holds the app component that every injection below reads from, plus two providers that the
 * quit-placement-test subcomponent passes to its stats presenter factory.
 */
public final class ApplicationComponent3 implements ApplicationComponent2 {
    public mv8<ContributedActivitySubcomponent.Factory> contributedActivityFactoryProvider;
    public mv8<ContributedFragmentSubcomponent.Factory> contributedFragmentFactoryProvider;
    public mv8<ContributedServiceSubcomponent.Factory> contributedServiceFactoryProvider;
    public mv8<PostExecutionThread> postExecutionThreadProvider;
    public mv8<StudyPlanDataSource> studyPlanRepositoryProvider;
    public mv8<CourseProgressUseCase> loadProgressUseCaseProvider;
    /**
     * Source of every dependency handed out here; the inner classes reach it through
     * appComponentOf(ApplicationComponent3.this), so each reads the app component of the instance
     * that created it.
     */
    public final ApplicationComponent appComponent;
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * Both providers wrap the same app component. They must be set here, before any
     * QuitPlacementTestComponentImpl exists, because its initialize passes them to
     * StatsPresenterFactory.create.
     */
    private ApplicationComponent3(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
        this.nextUpStrategyModule = nextUpStrategyModule;
        this.appComponent = appComponent;
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponent);
        this.loadProgressUseCaseProvider = new LoadProgressUseCaseProvider(appComponent);
    }

    /**
     * Static accessors that the inner classes call with ApplicationComponent3.this, so reads go to
     * the fields of the enclosing component.
     */
    private static ApplicationComponent appComponentOf(ApplicationComponent3 component) {
        return component.appComponent;
    }

    /**
     * The returned provider becomes the first argument of StatsPresenterFactory.create in
     * QuitPlacementTestComponentImpl.initialize.
     */
    private static mv8<PostExecutionThread> postExecutionThreadProviderOf(ApplicationComponent3 component) {
        return component.postExecutionThreadProvider;
    }

    /**
     * The returned provider becomes the second argument of StatsPresenterFactory.create, after the
     * post-execution thread provider.
     */
    private static mv8<CourseProgressUseCase> courseProgressProviderOf(ApplicationComponent3 component) {
        return component.loadProgressUseCaseProvider;
    }

    /**
     * Collects the two constructor inputs. Each setter returns the builder so calls can be
     * chained, and a setter called twice keeps its last value.
     */
    public static final class Builder {
        public NextUpStrategyModule nextUpStrategyModule;
        public ApplicationComponent appComponent;

        public Builder() {
        }

        /**
         * The argument goes through y98.b before it is stored. If this setter is never called,
         * appComponent is still null when build hands it to y98.a with ApplicationComponent.class.
         */
        public Builder appComponent(ApplicationComponent appComponent) {
            y98.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public ApplicationComponent2 build() {
            // The module falls back to a default instance; the app component is required.
            if (nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            y98.a(appComponent, ApplicationComponent.class);
            // Each build call makes a new component. A builder reused after build keeps the module
            // it defaulted or was given, so a second build receives the same NextUpStrategyModule
            // and app component instances.
            return new ApplicationComponent3(nextUpStrategyModule, appComponent);
        }

        /**
         * The argument goes through y98.b. Setting a module here means build skips creating its
         * default, because that default is created only while the field is still null.
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
            y98.b(nextUpStrategyModule);
            this.nextUpStrategyModule = nextUpStrategyModule;
            return this;
        }
    }

    /**
     * Adapts one app-component getter to mv8. Nothing is cached, so each get() calls
     * getSessionPreferencesDataSource again and returns what it yields at that moment. The
     * provider classes below follow the same pattern, each with its own getter.
     */
    public static class SessionPreferencesDataSourceProvider implements mv8<SessionPreferencesDataSource> {
        public final ApplicationComponent appComponent;

        public SessionPreferencesDataSourceProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionPreferencesDataSource get() {
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
            y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            return sessionPreferencesDataSource;
        }
    }

    /**
     * Same pattern as the class above: every get() goes back to getPremiumChecker on the stored
     * app component.
     */
    public static class PremiumCheckerProvider implements mv8<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PremiumChecker get() {
            PremiumChecker premiumChecker = appComponent.getPremiumChecker();
            y98.c(premiumChecker, "Cannot return null from a non-@Nullable component method");
            return premiumChecker;
        }
    }

    public static class ReferralFeatureFlagProvider implements mv8<ReferralFeatureFlag> {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            ReferralFeatureFlag referralFeatureFlag = appComponent.getReferralFeatureFlag();
            y98.c(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return referralFeatureFlag;
        }
    }

    /**
     * The getter read here is getLiveLessonBannerExperiment, while the type handed out is
     * LiveBannerAbTestExperiment.
     */
    public static class LiveLessonBannerExperimentProvider implements mv8<LiveBannerAbTestExperiment> {
        public final ApplicationComponent appComponent;

        public LiveLessonBannerExperimentProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LiveBannerAbTestExperiment get() {
            LiveBannerAbTestExperiment liveBannerAbTestExperiment = appComponent.getLiveLessonBannerExperiment();
            y98.c(liveBannerAbTestExperiment, "Cannot return null from a non-@Nullable component method");
            return liveBannerAbTestExperiment;
        }
    }

    public static class AbTestExperimentProvider implements mv8<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AbTestExperiment get() {
            AbTestExperiment abTestExperiment = appComponent.getAbTestExperiment();
            y98.c(abTestExperiment, "Cannot return null from a non-@Nullable component method");
            return abTestExperiment;
        }
    }

    public static class LiveBannerFeatureFlagProvider implements mv8<LiveBannerFeatureFlag> {
        public final ApplicationComponent appComponent;

        public LiveBannerFeatureFlagProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LiveBannerFeatureFlag get() {
            LiveBannerFeatureFlag liveBannerFeatureFlag = appComponent.getLiveBannerFeatureFlag();
            y98.c(liveBannerFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return liveBannerFeatureFlag;
        }
    }

    public static class ApplicationDataSourceProvider implements mv8<ApplicationDataSource> {
        public final ApplicationComponent appComponent;

        public ApplicationDataSourceProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApplicationDataSource get() {
            ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
            y98.c(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            return applicationDataSource;
        }
    }

    /**
     * The app-component getter called here is spelled
     * getLeaderboardlUserDynamicVariablesDataSource, so a search for the provider's own name will
     * not find the call.
     */
    public static class LeaderboardDataSourceProvider implements mv8<LeaderboardUserDynamicVariablesDataSource> {
        public final ApplicationComponent appComponent;

        public LeaderboardDataSourceProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LeaderboardUserDynamicVariablesDataSource get() {
            LeaderboardUserDynamicVariablesDataSource leaderboardlUserDynamicVariablesDataSource = appComponent.getLeaderboardlUserDynamicVariablesDataSource();
            y98.c(leaderboardlUserDynamicVariablesDataSource,
                    "Cannot return null from a non-@Nullable component method");
            return leaderboardlUserDynamicVariablesDataSource;
        }
    }

    /**
     * The outer constructor creates one of these and stores it as loadProgressUseCaseProvider,
     * which supplies the second argument of StatsPresenterFactory.create.
     */
    public static class LoadProgressUseCaseProvider implements mv8<CourseProgressUseCase> {
        public final ApplicationComponent appComponent;

        public LoadProgressUseCaseProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CourseProgressUseCase get() {
            CourseProgressUseCase courseProgressUseCase = appComponent.getLoadProgressUseCase();
            y98.c(courseProgressUseCase, "Cannot return null from a non-@Nullable component method");
            return courseProgressUseCase;
        }
    }

    public static class LoadCourseUseCaseProvider implements mv8<LoadCourseUseCase> {
        public final ApplicationComponent appComponent;

        public LoadCourseUseCaseProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoadCourseUseCase get() {
            LoadCourseUseCase loadCourseUseCase = appComponent.getLoadCourseUseCase();
            y98.c(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
            return loadCourseUseCase;
        }
    }

    /**
     * Bridges getStudyPlanRepository, whose return type is StudyPlanDataSource, to an mv8 of that
     * type.
     */
    public static class StudyPlanRepositoryProvider implements mv8<StudyPlanDataSource> {
        public final ApplicationComponent appComponent;

        public StudyPlanRepositoryProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StudyPlanDataSource get() {
            StudyPlanDataSource studyPlanDataSource = appComponent.getStudyPlanRepository();
            y98.c(studyPlanDataSource, "Cannot return null from a non-@Nullable component method");
            return studyPlanDataSource;
        }
    }

    /**
     * The outer constructor creates one of these as postExecutionThreadProvider for the stats
     * presenter factory. getSkipPlacementTestUseCase does not use it and calls
     * getPostExecutionThread directly.
     */
    public static class PostExecutionThreadProvider implements mv8<PostExecutionThread> {
        public final ApplicationComponent appComponent;

        public PostExecutionThreadProvider(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
            y98.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    /**
     * Non-static inner class, so each instance belongs to the ApplicationComponent3 that created
     * it. Each inject method asks the app component afresh for each dependency and keeps nothing
     * between calls. The inject overloads choose the matching injectX method from the argument's
     * static type.
     */
    public final class PlacementTestInjector implements DialogFragmentComponent {

        public PlacementTestInjector() {
        }

        /**
         * Requests AnalyticsSender twice, once for SenderMembersInjector and once for
         * AnalyticsMembersInjector. Whether both members hold the same object depends on what
         * getAnalyticsSender returns on each call. Of the methods in this class that set sender
         * and promotion, only this one also sets the session preferences source, as its last step.
         */
        public final TwoDayStreakDialog injectSenderPromotionAndSession(TwoDayStreakDialog dialog) {
            AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
            SenderMembersInjector.injectSender(dialog, analyticsSender);
            AnalyticsSender analyticsSender1 = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender1, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectAnalyticsSender(dialog, analyticsSender1);
            PromotionHolder promotionHolder = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            y98.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectPromotionHolder(dialog, promotionHolder);
            SessionPreferencesDataSource sessionPreferencesDataSource = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            TwoDayStreakDialogMembersInjector.injectSessionPreferencesDataSource(dialog, sessionPreferencesDataSource);
            return dialog;
        }

        /**
         * Runs the same sender, analytics-sender and promotion-holder steps as the streak dialog,
         * without the session preferences source.
         */
        public final SenderAndPromotionFragment injectSenderAndPromotionHolder(SenderAndPromotionFragment fragment) {
            AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
            SenderMembersInjector.injectSender(fragment, analyticsSender);
            AnalyticsSender analyticsSender1 = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender1, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectAnalyticsSender(fragment, analyticsSender1);
            PromotionHolder promotionHolder = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            y98.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectPromotionHolder(fragment, promotionHolder);
            return fragment;
        }

        /**
         * Runs the same three steps as injectSenderAndPromotionHolder, applied to a
         * PremiumCertificateDialog.
         */
        public final PremiumCertificateDialog injectPremiumCertificateDialog(PremiumCertificateDialog dialog) {
            AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
            SenderMembersInjector.injectSender(dialog, analyticsSender);
            AnalyticsSender analyticsSender1 = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender1, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectAnalyticsSender(dialog, analyticsSender1);
            PromotionHolder promotionHolder = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            y98.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectPromotionHolder(dialog, promotionHolder);
            return dialog;
        }

        /**
         * Sets one dependency: the session preferences source goes in through
         * SessionPreferencesMembersInjector.injectMSessionPreferencesDataSource.
         */
        public final SessionPreferencesFragment injectSessionPreferences(SessionPreferencesFragment fragment) {
            SessionPreferencesDataSource sessionPreferencesDataSource = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            SessionPreferencesMembersInjector.injectMSessionPreferencesDataSource(fragment, sessionPreferencesDataSource);
            return fragment;
        }

        /**
         * Uses AnalyticsAndPromotionMembersInjector for both members, so the sender is requested
         * only once here, unlike the methods that also call SenderMembersInjector.
         */
        public final AnalyticsAndPromotionDialog injectAnalyticsAndPromotionHolder(AnalyticsAndPromotionDialog dialog) {
            AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
            AnalyticsAndPromotionMembersInjector.injectAnalyticsSender(dialog, analyticsSender);
            PromotionHolder promotionHolder = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            y98.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
            AnalyticsAndPromotionMembersInjector.injectPromotionHolder(dialog, promotionHolder);
            return dialog;
        }

        /**
         * Runs the same three steps as injectPremiumCertificateDialog, applied to a
         * BaseUpgradeOverlayDialog.
         */
        public final BaseUpgradeOverlayDialog injectBaseUpgradeOverlayDialog(BaseUpgradeOverlayDialog dialog) {
            AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
            SenderMembersInjector.injectSender(dialog, analyticsSender);
            AnalyticsSender analyticsSender1 = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            y98.c(analyticsSender1, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectAnalyticsSender(dialog, analyticsSender1);
            PromotionHolder promotionHolder = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            y98.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
            AnalyticsMembersInjector.injectPromotionHolder(dialog, promotionHolder);
            return dialog;
        }

        /**
         * The module goes through y98.b first. Each call then builds a new subcomponent with its
         * own presenterProvider, so two calls with the same module still return separate
         * components.
         */
        @Override
        public QuitPlacementTestComponent getQuitPlacementTestPresentation(QuitPlacementTestModule placementTestModule) {
            y98.b(placementTestModule);
            return new QuitPlacementTestComponentImpl(placementTestModule);
        }

        /**
         * These overloads return nothing. Each forwards to the matching injectX method and drops
         * its return value, which is the same instance that was passed in.
         */
        @Override
        public void inject(PremiumCertificateDialog dialog) {
            injectPremiumCertificateDialog(dialog);
        }

        @Override
        public void inject(AnalyticsAndPromotionDialog analyticsAndPromotionDialog) {
            injectAnalyticsAndPromotionHolder(analyticsAndPromotionDialog);
        }

        @Override
        public void inject(BaseUpgradeOverlayDialog dialog) {
            injectBaseUpgradeOverlayDialog(dialog);
        }

        @Override
        public void inject(TwoDayStreakDialog twoDayStreakDialog) {
            injectSenderPromotionAndSession(twoDayStreakDialog);
        }

        public void inject(SenderAndPromotionFragment senderAndPromotionFragment) {
            injectSenderAndPromotionHolder(senderAndPromotionFragment);
        }

        @Override
        public void inject(SessionPreferencesFragment sessionPreferencesFragment) {
            injectSessionPreferences(sessionPreferencesFragment);
        }

        /**
         * Bound to one PlacementTestInjector and, through it, to one ApplicationComponent3. The
         * constructor calls initialize, so presenterProvider is set before any inject or
         * getQuitPlacementTestPresenter call, which would otherwise call get() on a null field.
         */
        public final class QuitPlacementTestComponentImpl implements QuitPlacementTestComponent {
            public mv8<EndOfLessonStatsPresenter> presenterProvider;
            /**
             * Despite its name this field holds the QuitPlacementTestModule; the skip view is
             * derived from it each time a presenter is built.
             */
            public final QuitPlacementTestModule placementTestView;

            public QuitPlacementTestComponentImpl(QuitPlacementTestModule placementTestViewParam) {
                this.placementTestView = placementTestViewParam;
                initialize(placementTestViewParam);
            }

            /**
             * Builds a new presenter on every call from a fresh PresenterSubscriptions, the view
             * taken from the module through QuitPlacementTestModule_SkipPlacementTestViewFactory,
             * a new use case, the session preferences source and the stats presenter from
             * presenterProvider. Injecting the network error fragment and the quit dialog
             * therefore yields two separate QuitPlacementTestPresenter objects.
             */
            public final QuitPlacementTestPresenter getQuitPlacementTestPresenter() {
                PresenterSubscriptions subscriptions = new PresenterSubscriptions();
                SkipPlacementTestView skipPlacementTestView = QuitPlacementTestModule_SkipPlacementTestViewFactory.skipPlacementTestView(placementTestView);
                SkipPlacementTestUseCase skipPlacementTestUseCase = getSkipPlacementTestUseCase();
                SessionPreferencesDataSource sessionPreferencesDataSource = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
                y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                EndOfLessonStatsPresenter endOfLessonStatsPresenter = presenterProvider.get();
                return new QuitPlacementTestPresenter(subscriptions, skipPlacementTestView, skipPlacementTestUseCase, sessionPreferencesDataSource, endOfLessonStatsPresenter);
            }

            /**
             * Builds a new use case on each call. Its post-execution thread and course repository
             * are read straight from the app component, not through the outer providers.
             */
            public final SkipPlacementTestUseCase getSkipPlacementTestUseCase() {
                PostExecutionThread postExecutionThread = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
                y98.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                CourseRepository courseRepository = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getCourseRepository();
                y98.c(courseRepository, "Cannot return null from a non-@Nullable component method");
                return new SkipPlacementTestUseCase(postExecutionThread, courseRepository);
            }

            /**
             * Passes the outer component's post-execution thread and progress providers to
             * StatsPresenterFactory.create and stores the result of z98.a on it as
             * presenterProvider, which getQuitPlacementTestPresenter reads.
             */
            public final void initialize(QuitPlacementTestModule placementTestViewParam) {
                this.presenterProvider = z98.a(StatsPresenterFactory.create(ApplicationComponent3.postExecutionThreadProviderOf(ApplicationComponent3.this), ApplicationComponent3.courseProgressProviderOf(ApplicationComponent3.this)));
            }

            /**
             * Injects in this order: interface language, then a presenter built on the spot, then
             * the session preferences source. The presenter's session preferences source and the
             * one injected into the fragment come from separate calls to
             * getSessionPreferencesDataSource.
             */
            public final NetworkErrorPlacementTestDialogFragment injectNetworkErrorPlacementTestDialogFragment(NetworkErrorPlacementTestDialogFragment fragment) {
                Language interfaceLanguage = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getInterfaceLanguage();
                y98.c(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
                NetworkErrorPlacementTestDialogFragment_MembersInjector.injectInterfaceLanguage(fragment, interfaceLanguage);
                NetworkErrorPlacementTestDialogFragment_MembersInjector.injectQuitPlacementTestPresenter(fragment, getQuitPlacementTestPresenter());
                SessionPreferencesDataSource sessionPreferencesDataSource = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
                y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                NetworkErrorPlacementTestDialogFragment_MembersInjector.injectSessionPreferencesDataSource(fragment, sessionPreferencesDataSource);
                return fragment;
            }

            /**
             * Follows the network error fragment's steps, plus an AnalyticsSender injected after
             * the presenter. The dialog receives its own newly built presenter, not the one given
             * to any fragment.
             */
            public final QuitPlacementTestDialog injectQuitPlacementTestDialog(QuitPlacementTestDialog dialog) {
                Language interfaceLanguage = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getInterfaceLanguage();
                y98.c(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
                QuitPlacementTestDialog_MembersInjector.injectInterfaceLanguage(dialog, interfaceLanguage);
                QuitPlacementTestDialog_MembersInjector.injectQuitPlacementTestPresenter(dialog, getQuitPlacementTestPresenter());
                AnalyticsSender analyticsSender = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
                y98.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
                QuitPlacementTestDialog_MembersInjector.injectAnalyticsSender(dialog, analyticsSender);
                SessionPreferencesDataSource sessionPreferencesDataSource = ApplicationComponent3.appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
                y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                QuitPlacementTestDialog_MembersInjector.injectSessionPreferencesDataSource(dialog, sessionPreferencesDataSource);
                return dialog;
            }

            /**
             * Each call builds a presenter as part of injection, so injecting the same fragment
             * twice replaces its presenter with a new object.
             */
            @Override
            public void inject(NetworkErrorPlacementTestDialogFragment dialogFragment) {
                injectNetworkErrorPlacementTestDialogFragment(dialogFragment);
            }

            @Override
            public void inject(QuitPlacementTestDialog quitPlacementTestDialog) {
                injectQuitPlacementTestDialog(quitPlacementTestDialog);
            }
        }
    }
}

/*
 * Builds the application's dependency-injection graph with Dagger and fills fields on Android
 * entry points: broadcast receivers, the deep-link, paywall, placement-test and bootstrap
 * activities. Each injector reads its dependencies from one AppComponent held by the outer
 * component, checks each value for null, and hands it to a members-injector helper. It also builds
 * presenters and use cases fresh on every call. The AppComponent must be set on the Builder before
 * build(). Inner injectors reach it through DaggerApplicationComponent.this, so they can only be
 * created from a built component instance. The placement-test subcomponent is the one place a
 * value is cached: it wires its exercise mappers once at construction.
 */
package unnamed;

import android.app.Application;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;
import com.pelbeza.android.oldui.BootStrapActivity;
import com.pelbeza.android.reward.broadcast.ShareCompletedGoalBroadcast;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.deeplink.DeepLinkActivity;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Built only through the nested Builder, because the constructor is private. Nested non-static
 * injector classes borrow this instance's AppComponent, so every injector created from one
 * component shares the same upstream source of repositories, clocks and trackers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationReceiverComponent.Factory> notificationReceiverComponentFactoryProvider;
    public Provider<PushNotificationComponent.Factory> pushNotificationComponentFactoryProvider;
    public Provider<ShareGoalInjector.Factory> shareGoalInjectorFactoryProvider;
    public Provider<PostExecutionThread> postExecutionThreadProvider;
    public Provider<DailyFreeLessonsExperiment> dailyFreeLessonsExperimentProvider;
    public Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    public Provider<CourseProgressUseCase> loadProgressUseCaseProvider;
    public Provider<PremiumChecker> premiumCheckerProvider;
    public Provider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public Provider<ReferralFeatureFlag> referralFeatureFlagProvider;
    public Provider<ChurnDataSource> churnDataSourceProvider;
    public Provider<StudyPlanRepository> studyPlanRepositoryProvider;
    public Provider<ProgressRepository> progressRepositoryProvider;
    public Provider<OfflineDataSource> offlineDataSourceProvider;
    public Provider<ApplicationDataSource> applicationDataSourceProvider;
    /**
     * Upstream component that supplies every shared dependency; the injectors below read it
     * through appComponentOf(DaggerApplicationComponent.this) each time they inject, rather than
     * storing the values locally.
     */
    public final AppComponent appComponent;
    /**
     * Either supplied through the Builder or created there with its no-argument constructor, so it
     * is non-null once build() has returned.
     */
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * Performs no checks of its own: Builder.build() has already rejected a missing AppComponent
     * and filled in a default module, so both fields are non-null when construction finishes.
     */
    private DaggerApplicationComponent(NextUpStrategyModule nextUpStrategyModule, AppComponent appComponent) {
        this.nextUpStrategyModule = nextUpStrategyModule;
        this.appComponent = appComponent;
    }

    /**
     * Injects a ShareCompletedGoalBroadcast with one dependency, the analytics tracker. It is a
     * non-static inner class, so it needs an enclosing component instance to reach the
     * AppComponent.
     */
    public final class ShareCompletedGoalInjector implements ShareGoalInjector {

        public ShareCompletedGoalInjector(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
        }

        /**
         * Fetches the tracker from the AppComponent at call time and writes it into the broadcast,
         * then returns the same broadcast. Calling it twice on one broadcast fetches again and
         * overwrites the field.
         */
        public final ShareCompletedGoalBroadcast injectBroadcast(ShareCompletedGoalBroadcast broadcast) {
            AbstractAnalyticsTracker analyticsSender = appComponentOf(DaggerApplicationComponent.this).getAnalyticsSender();
            // Fails with a NullPointerException carrying this message when the AppComponent hands
            // back null, so the broadcast is never left holding a null tracker without an error.
            Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
            ShareCompletedGoalBroadcastMembersInjector.injectAnalyticsSender(broadcast, analyticsSender);
            return broadcast;
        }

        @Override
        public void inject(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
            // The interface method returns nothing, so the instance returned by injectBroadcast is
            // dropped here; callers get the effect through the mutated argument.
            injectBroadcast(shareCompletedGoalBroadcast);
        }
    }

    /**
     * Hands out a new ShareCompletedGoalInjector on every create call; nothing is pooled or reused
     * between broadcasts.
     */
    public final class ShareGoalInjectorFactory implements ShareGoalInjector.Factory {
        public ShareGoalInjectorFactory() {
        }

        @Override
        public ShareGoalInjector create(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
            // Rejects a null broadcast up front with a NullPointerException, before any injector
            // is built.
            Preconditions.checkNotNull(shareCompletedGoalBroadcast);
            return new ShareCompletedGoalInjector(shareCompletedGoalBroadcast);
        }
    }

    /**
     * Same pattern as the share-goal factory: a null receiver is rejected, and each call returns a
     * new PushNotificationInjector bound to this component.
     */
    public final class PushNotificationInjectorFactory implements PushNotificationComponent.Factory {
        public PushNotificationInjectorFactory() {
        }

        @Override
        public PushNotificationComponent create(PushNotificationClickedReceiver pushNotificationClickedReceiver) {
            Preconditions.checkNotNull(pushNotificationClickedReceiver);
            return new PushNotificationInjector(pushNotificationClickedReceiver);
        }
    }

    /**
     * Gives a NotificationReceiver its image loader and a bundle mapper; the mapper is built here
     * rather than taken from the AppComponent.
     */
    public final class NotificationReceiverInjector implements NotificationReceiverComponent {
        public NotificationReceiverInjector(NotificationReceiver notificationReceiver) {
        }

        /**
         * Builds a new NotificationBundleMapper around the AppComponent's Gson instance on each
         * call, so two injections produce two distinct mappers that share the one Gson.
         */
        public final NotificationBundleMapper createNotificationBundleMapper() {
            Gson gson = appComponentOf(DaggerApplicationComponent.this).getGson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return new NotificationBundleMapper(gson);
        }

        /**
         * Sets the image loader first and the bundle mapper second. If Gson is null, the
         * NullPointerException from the mapper step comes after the image loader has already been
         * written, leaving the receiver partly injected.
         */
        public final NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
            ImageLoader imageLoader = appComponentOf(DaggerApplicationComponent.this).getImageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            NotificationReceiverMembersInjector.injectImageLoader(instance, imageLoader);
            // The mapper is created at this point of the call, not ahead of time, so a null Gson
            // is only noticed while a receiver is being injected.
            NotificationReceiverMembersInjector.injectNotificationBundleMapper(instance, createNotificationBundleMapper());
            return instance;
        }

        @Override
        public void inject(NotificationReceiver notificationReceiver) {
            injectNotificationReceiver(notificationReceiver);
        }
    }

    /**
     * Null-checks the receiver and wraps it in a new NotificationReceiverInjector; each create
     * returns a separate injector.
     */
    public final class NotificationReceiverInjectorFactory implements NotificationReceiverComponent.Factory {
        public NotificationReceiverInjectorFactory() {
        }

        @Override
        public NotificationReceiverComponent create(NotificationReceiver notificationReceiver) {
            Preconditions.checkNotNull(notificationReceiver);
            return new NotificationReceiverInjector(notificationReceiver);
        }
    }

    /**
     * Collects the two inputs for the component. The AppComponent is mandatory and
     * NextUpStrategyModule is optional; setters return this so calls can be chained in any order
     * before build().
     */
    public static final class Builder {
        public NextUpStrategyModule nextUpStrategyModule;
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException, so a missing AppComponent is
         * reported at the setter rather than later inside build().
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns a new component on each call. Because a defaulted module is stored back into the
         * builder field, a second build() on the same builder reuses that same
         * NextUpStrategyModule instance.
         */
        public ApplicationComponent build() {
            // The module is optional: when no module was set, one is created with its no-argument
            // constructor, so later code can rely on a non-null module.
            if (nextUpStrategyModule == null) {
                nextUpStrategyModule = new NextUpStrategyModule();
            }
            // Throws IllegalStateException when appComponent was never set, so a component can
            // never be constructed without its upstream source.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerApplicationComponent(nextUpStrategyModule, appComponent);
        }

        /**
         * Lets a caller replace the default module; null is refused with a NullPointerException
         * instead of silently falling back to the default.
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
            Preconditions.checkNotNull(nextUpStrategyModule);
            this.nextUpStrategyModule = nextUpStrategyModule;
            return this;
        }
    }

    /**
     * Scope that holds the PresentationModule and owns the activity injectors. Those injectors are
     * inner classes, so they reach both this subcomponent (for the promotion and premium
     * presenters) and the outer component (for the AppComponent).
     */
    public final class PresentationSubcomponent implements AppPresentationComponent {

        public final PresentationModule presentationModule;

        public PresentationSubcomponent(PresentationModule presentationModule) {
            this.presentationModule = presentationModule;
        }

        /**
         * Injects DeepLinkActivity and builds its presenter from the DeepLinkModule given at
         * construction, together with two use cases made per call.
         */
        public final class DeepLinkInjector implements DeepLinkComponent {

            public final DeepLinkModule deepLinkModule;

            public DeepLinkInjector(DeepLinkModule deepLinkModule) {
                this.deepLinkModule = deepLinkModule;
            }

            @Override
            public void inject(DeepLinkActivity activity) {
                injectDeepLinkActivity(activity);
            }

            /**
             * Fills the base action-bar fields first, then the purchase presenter, then the
             * deep-link fields. Each value is null-checked just before it is written, so a null
             * from the AppComponent stops the sequence with a NullPointerException and leaves any
             * earlier fields set.
             */
            public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                // The message names the AppComponent method contract: these getters are expected
                // never to return null, and a null is treated as a wiring error rather than an
                // optional value.
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository);
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
                LocaleController localeController = appComponentOf(DaggerApplicationComponent.this).getLocaleController();
                Preconditions.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController);
                AbstractAnalyticsTracker analyticsSender = appComponentOf(DaggerApplicationComponent.this).getAnalyticsSender();
                Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender);
                TimeProvider clock = appComponentOf(DaggerApplicationComponent.this).getClock();
                Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectClock(instance, clock);
                // The promotion presenter is obtained from this presentation subcomponent rather
                // than from the AppComponent, so activities injected through the same subcomponent
                // draw from the same presentation scope.
                BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, providePromotionPresenter(PresentationSubcomponent.this));
                LifeCycleLogger lifeCycleLogger = appComponentOf(DaggerApplicationComponent.this).getLifeCycleLogger();
                Preconditions.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogger);
                ApplicationDataSource applicationDataSource = appComponentOf(DaggerApplicationComponent.this).getApplicationDataSource();
                Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
                // Set after all the base action-bar fields and before the activity-specific
                // fields, the same order the paywall, placement-test and bootstrap injectors use.
                BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, provideUserPremiumPresenter(PresentationSubcomponent.this));
                // A new presenter is built for each injected activity, so two DeepLinkActivity
                // instances never share presenter state.
                DeepLinkActivityMembersInjector.injectDeepLinkPresenter(instance, createDeepLinkPresenter());
                // The session preferences are fetched a second time for the activity's own field.
                // Whether both fields end up holding one object depends on what the AppComponent
                // returns.
                UserDataStorage sessionPreferences = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferences, "Cannot return null from a non-@Nullable component method");
                DeepLinkActivityMembersInjector.injectSessionPreferences(instance, sessionPreferences);
                ReferralFeatureFlag referralFeatureFlag = appComponentOf(DaggerApplicationComponent.this).getReferralFeatureFlag();
                Preconditions.checkNotNull(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
                DeepLinkActivityMembersInjector.injectReferralFeatureFlag(instance, referralFeatureFlag);
                return instance;
            }

            /**
             * Pairs the AppComponent's post-execution thread with its notification repository in a
             * new use case on each call; either value being null aborts with a
             * NullPointerException.
             */
            public final NotificationsUseCase createNotificationsUseCase() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                NotificationRepository notificationRepository = appComponentOf(DaggerApplicationComponent.this).getNotificationRepository();
                Preconditions.checkNotNull(notificationRepository, "Cannot return null from a non-@Nullable component method");
                NotificationsUseCase notificationsUseCase = new NotificationsUseCase(postExecutionThread, notificationRepository);
                return notificationsUseCase;
            }

            /**
             * Built the same way as the notifications use case, but around the user repository; a
             * fresh instance on every call.
             */
            public final LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                LoadLoggedUserUseCase loadLoggedUserUseCase = new LoadLoggedUserUseCase(postExecutionThread, userRepository);
                return loadLoggedUserUseCase;
            }

            /**
             * Arguments are evaluated left to right: a new CompositeSubscription, then the
             * logged-user use case, then the notifications use case. The module decides how they
             * are combined into the presenter.
             */
            public final DeepLinkPresenter createDeepLinkPresenter() {
                return DeepLinkProviders.providesPresenter(deepLinkModule, new CompositeSubscription(), createLoadLoggedUserUseCase(), createNotificationsUseCase());
            }
        }

        /**
         * Injects PaywallActivity with only the shared base and purchase fields; it adds no fields
         * of its own and holds no state.
         */
        public final class PaywallInjector implements PaywallComponent {
            public PaywallInjector() {
            }

            @Override
            public void inject(PaywallActivity activity) {
                injectPaywallActivity(activity);
            }

            /**
             * Follows the same order as injectDeepLinkActivity up to the purchase presenter and
             * stops there. A null dependency raises a NullPointerException partway through the
             * sequence.
             */
            public final PaywallActivity injectPaywallActivity(PaywallActivity instance) {
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository);
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
                LocaleController localeController = appComponentOf(DaggerApplicationComponent.this).getLocaleController();
                Preconditions.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController);
                AbstractAnalyticsTracker analyticsSender = appComponentOf(DaggerApplicationComponent.this).getAnalyticsSender();
                Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender);
                TimeProvider clock = appComponentOf(DaggerApplicationComponent.this).getClock();
                Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectClock(instance, clock);
                BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, providePromotionPresenter(PresentationSubcomponent.this));
                LifeCycleLogger lifeCycleLogger = appComponentOf(DaggerApplicationComponent.this).getLifeCycleLogger();
                Preconditions.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogger);
                ApplicationDataSource applicationDataSource = appComponentOf(DaggerApplicationComponent.this).getApplicationDataSource();
                Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
                // Last field written for the paywall: the premium presenter comes from this
                // presentation subcomponent, just as in the other activity injectors.
                BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, provideUserPremiumPresenter(PresentationSubcomponent.this));
                return instance;
            }
        }

        /**
         * Injects PlacementTestActivity. Unlike the other injectors it builds provider state in
         * its constructor, so one instance can serve several inject calls with the same combined
         * exercise mapper.
         */
        public final class PlacementTestSubcomponent implements PlacementTestComponent {
            /**
             * Each of these provider fields is filled in initialize(); they are read only while
             * the combined mapper provider is being assembled there.
             */
            public Provider<PhotoOfTheWeekExerciseMapper> photoOfTheWeekExerciseMapperProvider;

            /**
             * Read by injectPlacementTestActivity. It is null until initialize() has run, which
             * the constructor guarantees before any inject call.
             */
            public Provider<ComponentExerciseUIDomainMapper> componentExerciseUIDomainMapperProvider;

            public Provider<KeyPhraseMapper> keyPhraseMapperProvider;

            public Provider<ShowEntityUIDomainMapper> showEntityUIDomainMapperProvider;

            public Provider<McqExerciseUIDomainMapper> mcqExerciseUIDomainMapperProvider;

            public Provider<MatchingExerciseUIDomainMapper> matchingExerciseUIDomainMapperProvider;

            public Provider<DialogueListenUIDomainMapper> dialogueListenUIDomainMapperProvider;

            public Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsUIDomainMapperProvider;

            public Provider<TypingExerciseUIDomainMapper> typingExerciseUIDomainMapperProvider;

            public Provider<ReviewPhraseBuilderMapper> reviewPhraseBuilderMapperProvider;

            public Provider<ConversationExerciseMapper> conversationExerciseMapperProvider;

            public Provider<GrammarTipUIDomainMapper> grammarTipUIDomainMapperProvider;

            public Provider<GrammarGapsTableMapper> grammarGapsTableMapperProvider;

            public Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseUIDomainMapperProvider;

            public Provider<GrammarTypingExerciseMapper> grammarTypingExerciseMapperProvider;

            public Provider<GrammarMCQUIMapper> grammarMCQUIMapperProvider;

            public Provider<GrammarGapsSentenceExerciseMapper> grammarGapsSentenceExerciseMapperProvider;

            public Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderUIDomainMapperProvider;

            public Provider<GrammarGapsMapper> grammarGapsMapperProvider;

            public Provider<GrammarTipTableUIDomainMapper> grammarTipTableUIDomainMapperProvider;

            public Provider<GrammarHighlighterExerciseMapper> grammarHighlighterExerciseMapperProvider;

            public Provider<MCQExerciseMapper> exerciseUIDomainMapperProvider;

            public Provider<MatchingExerciseMapper> matchingExerciseMapperProvider;

            public Provider<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseUIDomainMapperProvider;

            public Provider<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseUIDomainMapperProvider;

            public Provider<ComprehensionVideoExerciseMapper> comprehensionVideoExerciseUIDomainMapperProvider;

            public Provider<TranslationExerciseUIDomainMapper> translationExerciseUIDomainMapperProvider;

            /**
             * Passed to PlacementTestProviders.providePresenter each time a presenter is built;
             * the module is stored once and shared across every inject call.
             */
            public final PlacementTestModule placementTestModule;

            /**
             * initialize must run here: injectPlacementTestActivity calls
             * componentExerciseUIDomainMapperProvider.get(), which would throw a
             * NullPointerException on an uninitialised field.
             */
            public PlacementTestSubcomponent(PlacementTestModule placementTestModule) {
                this.placementTestModule = placementTestModule;
                initialize(placementTestModule);
            }

            /**
             * Wraps the AppComponent's course repository in a new resolver on each call; both
             * placement-test use cases call this separately.
             */
            public final ComponentDownloadResolver createComponentDownloadResolver() {
                CourseRepository courseRepository = appComponentOf(DaggerApplicationComponent.this).getCourseRepository();
                Preconditions.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
                ComponentDownloadResolver componentDownloadResolver = new ComponentDownloadResolver(courseRepository);
                return componentDownloadResolver;
            }

            /**
             * Fetches the thread and repository, then builds its own resolver. The repository is
             * therefore fetched twice per use case: once directly and once inside
             * createComponentDownloadResolver.
             */
            public final LoadPlacementTest createLoadPlacementTest() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                CourseRepository courseRepository = appComponentOf(DaggerApplicationComponent.this).getCourseRepository();
                Preconditions.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
                ComponentDownloadResolver componentDownloadResolver = createComponentDownloadResolver();
                LoadPlacementTest loadPlacementTest = new LoadPlacementTest(postExecutionThread, courseRepository, componentDownloadResolver);
                return loadPlacementTest;
            }

            /**
             * One presenter build creates one CompositeSubscription, one LoadPlacementTest and one
             * FinishPlacementTest, and two ComponentDownloadResolvers, one per use case.
             */
            public final PlacementTestPresenter createPlacementTestPresenter() {
                PlacementTestModule placementTestModule = this.placementTestModule;
                CompositeSubscription compositeSubscription = new CompositeSubscription();
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                // The load use case is created before the finish use case because arguments are
                // evaluated left to right; a null repository is reported from the load step first.
                return PlacementTestProviders.providePresenter(placementTestModule, compositeSubscription, sessionPreferencesDataSource, createLoadPlacementTest(), createFinishPlacementTest());
            }

            /**
             * Mirrors createLoadPlacementTest, with the same three inputs and another new
             * resolver, so the two use cases never share a resolver instance.
             */
            public final FinishPlacementTest createFinishPlacementTest() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                CourseRepository courseRepository = appComponentOf(DaggerApplicationComponent.this).getCourseRepository();
                Preconditions.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
                ComponentDownloadResolver componentDownloadResolver = createComponentDownloadResolver();
                FinishPlacementTest finishPlacementTest = new FinishPlacementTest(postExecutionThread, courseRepository, componentDownloadResolver);
                return finishPlacementTest;
            }

            // Wires the per-exercise mappers; only the combined mapper is cached.
            public final void initialize(PlacementTestModule placementTestModule) {
                // keyPhraseMapperProvider is assigned inside this expression, and the next lines
                // read it. Moving any of those lines above this one would hand a null provider to
                // their factories.
                showEntityUIDomainMapperProvider = ShowEntityMapperFactory.create(keyPhraseMapperProvider = KeyPhraseMapperFactory.create(ExpressionMapperFactory.create()), NoArgFactory.create());
                // Reuses the key-phrase provider built on the line above; the grammar MCQ, phrase
                // builder and MCQ exercise mappers below depend on the same provider object.
                mcqExerciseUIDomainMapperProvider = McqExerciseMapperFactory.create(keyPhraseMapperProvider, NoArgFactory.create());
                matchingExerciseUIDomainMapperProvider = MatchingExerciseUIDomainMapperFactory.create(NoArgFactory.create());
                dialogueListenUIDomainMapperProvider = DialogueListenMapperFactory.create(ExpressionMapperFactory.create(), NoArgFactory.create());
                dialogueFillGapsUIDomainMapperProvider = DialogueFillGapsMapperFactory.create(NoArgFactory.create());
                typingExerciseUIDomainMapperProvider = TypingExerciseMapperFactory.create(NoArgFactory.create());
                reviewPhraseBuilderMapperProvider = ReviewPhraseBuilderMapperFactory.create(NoArgFactory.create());
                conversationExerciseMapperProvider = ConversationExerciseMapperFactory.create(NoArgFactory.create());
                grammarTipUIDomainMapperProvider = GrammarTipMapperFactory.create(NoArgFactory.create());
                grammarGapsTableMapperProvider = GrammarGapsTableMapperFactory.create(NoArgFactory.create());
                grammarTrueFalseUIDomainMapperProvider = GrammarTrueFalseMapperFactory.create(NoArgFactory.create());
                // Takes its own new expression-mapper factory rather than sharing the one passed
                // to the key-phrase mapper.
                grammarTypingExerciseMapperProvider = GrammarTypingMapperFactory.create(ExpressionMapperFactory.create(), NoArgFactory.create());
                grammarMCQUIMapperProvider = GrammarMcqMapperFactory.create(NoArgFactory.create(), keyPhraseMapperProvider);
                grammarGapsSentenceExerciseMapperProvider = GrammarGapsSentenceMapperFactory.create(NoArgFactory.create());
                grammarPhraseBuilderUIDomainMapperProvider = GrammarPhraseBuilderMapperFactory.create(keyPhraseMapperProvider, NoArgFactory.create());
                grammarGapsMapperProvider = GrammarGapsMapperFactory.create(NoArgFactory.create());
                grammarTipTableUIDomainMapperProvider = GrammarTipTableMapperFactory.create(NoArgFactory.create());
                grammarHighlighterExerciseMapperProvider = GrammarHighlighterMapperFactory.create(NoArgFactory.create());
                exerciseUIDomainMapperProvider = MCQExerciseMapperFactory.create(keyPhraseMapperProvider, NoArgFactory.create());
                matchingExerciseMapperProvider = MatchingExerciseMapperFactory.create(NoArgFactory.create());
                speechRecognitionExerciseUIDomainMapperProvider = SpeechRecognitionMapperFactory.create(NoArgFactory.create());
                comprehensionTextExerciseUIDomainMapperProvider = ComprehensionTextMapperFactory.create(NoArgFactory.create());
                comprehensionVideoExerciseUIDomainMapperProvider = ComprehensionVideoMapperFactory.create(NoArgFactory.create());
                translationExerciseUIDomainMapperProvider = TranslationExerciseMapperFactory.create(NoArgFactory.create());
                // A local typed as the concrete factory holds the same object that goes into the
                // field, so the combined factory receives that exact instance as its final
                // argument.
                PhotoOfTheWeekMapperFactory photoOfTheWeekMapperFactory;
                photoOfTheWeekExerciseMapperProvider = photoOfTheWeekMapperFactory = PhotoOfTheWeekMapperFactory.create(NoArgFactory.create());
                // DoubleCheck makes get() build the combined mapper on the first call and return
                // that same object on later calls, for this subcomponent instance only. A new
                // PlacementTestSubcomponent builds a new one. The argument order must match
                // ComponentExerciseMapperFactory.create.
                componentExerciseUIDomainMapperProvider = DoubleCheck.provider(ComponentExerciseMapperFactory.create(showEntityUIDomainMapperProvider, mcqExerciseUIDomainMapperProvider, matchingExerciseUIDomainMapperProvider, dialogueListenUIDomainMapperProvider, dialogueFillGapsUIDomainMapperProvider, typingExerciseUIDomainMapperProvider, reviewPhraseBuilderMapperProvider, conversationExerciseMapperProvider, grammarTipUIDomainMapperProvider, grammarGapsTableMapperProvider, grammarTrueFalseUIDomainMapperProvider, grammarTypingExerciseMapperProvider, grammarMCQUIMapperProvider, grammarGapsSentenceExerciseMapperProvider, grammarPhraseBuilderUIDomainMapperProvider, grammarGapsMapperProvider, grammarTipTableUIDomainMapperProvider, grammarHighlighterExerciseMapperProvider, exerciseUIDomainMapperProvider, matchingExerciseMapperProvider, speechRecognitionExerciseUIDomainMapperProvider, comprehensionTextExerciseUIDomainMapperProvider, comprehensionVideoExerciseUIDomainMapperProvider, translationExerciseUIDomainMapperProvider, photoOfTheWeekMapperFactory));
            }

            /**
             * Base action-bar fields and the purchase presenter come first, then the
             * placement-test presenter, the exercise mapper and the interface language. A null
             * from the AppComponent stops the sequence with a NullPointerException after the
             * fields already written.
             */
            public final PlacementTestActivity injectPlacementTestActivity(PlacementTestActivity instance) {
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository);
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
                LocaleController localeController = appComponentOf(DaggerApplicationComponent.this).getLocaleController();
                Preconditions.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController);
                AbstractAnalyticsTracker analyticsSender = appComponentOf(DaggerApplicationComponent.this).getAnalyticsSender();
                Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender);
                TimeProvider clock = appComponentOf(DaggerApplicationComponent.this).getClock();
                Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectClock(instance, clock);
                BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, providePromotionPresenter(PresentationSubcomponent.this));
                LifeCycleLogger lifeCycleLogger = appComponentOf(DaggerApplicationComponent.this).getLifeCycleLogger();
                Preconditions.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogger);
                ApplicationDataSource applicationDataSource = appComponentOf(DaggerApplicationComponent.this).getApplicationDataSource();
                Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
                BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, provideUserPremiumPresenter(PresentationSubcomponent.this));
                // A new presenter per activity, so two placement-test screens injected through one
                // subcomponent get separate subscriptions and use cases.
                PlacementTestActivityMembersInjector.injectPlacementTestPresenter(instance, createPlacementTestPresenter());
                // Unlike the presenter, this is the cached mapper: every activity injected through
                // this subcomponent receives the same instance.
                PlacementTestActivityMembersInjector.injectExerciseUIDomainMapper(instance, componentExerciseUIDomainMapperProvider.get());
                // Read from the AppComponent at injection time, so the activity gets whatever
                // language the AppComponent reports at that moment.
                Language interfaceLanguage = appComponentOf(DaggerApplicationComponent.this).getInterfaceLanguage();
                Preconditions.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
                PlacementTestActivityMembersInjector.injectInterfaceLanguage(instance, interfaceLanguage);
                return instance;
            }

            @Override
            public void inject(PlacementTestActivity activity) {
                injectPlacementTestActivity(activity);
            }
        }

        /**
         * Injects BootStrapActivity and builds its presenter from the BootStrapModule given at
         * construction and a CountryModule it creates itself.
         */
        public final class BootStrapSubcomponent implements BootStrapComponent {
            /**
             * Created with each subcomponent and not settable from outside; it is only used to
             * build the country-changed listener.
             */
            public final CountryModule countryModule = new CountryModule();

            public final BootStrapModule bootStrapModule;

            public BootStrapSubcomponent(BootStrapModule bootStrapModule) {
                this.bootStrapModule = bootStrapModule;
            }

            /**
             * Uses the same base and purchase injection order as the other activities, then sets
             * the bootstrap presenter last, so presenter construction only begins once every base
             * field is in place.
             */
            public final BootStrapActivity injectBootStrapActivity(BootStrapActivity instance) {
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository);
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
                LocaleController localeController = appComponentOf(DaggerApplicationComponent.this).getLocaleController();
                Preconditions.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController);
                AbstractAnalyticsTracker analyticsSender = appComponentOf(DaggerApplicationComponent.this).getAnalyticsSender();
                Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender);
                TimeProvider clock = appComponentOf(DaggerApplicationComponent.this).getClock();
                Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectClock(instance, clock);
                BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, providePromotionPresenter(PresentationSubcomponent.this));
                LifeCycleLogger lifeCycleLogger = appComponentOf(DaggerApplicationComponent.this).getLifeCycleLogger();
                Preconditions.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogger);
                ApplicationDataSource applicationDataSource = appComponentOf(DaggerApplicationComponent.this).getApplicationDataSource();
                Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
                BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
                BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, provideUserPremiumPresenter(PresentationSubcomponent.this));
                // Each injected activity gets a freshly assembled presenter along with new use
                // cases, a new listener and a new CompositeSubscription.
                BootStrapActivityMembersInjector.injectPresenter(instance, createBootStrapPresenter());
                return instance;
            }

            /**
             * Combines the post-execution thread, security repository and course-config source
             * into a new use case; any of the three being null raises a NullPointerException
             * before the use case exists.
             */
            public final CourseConfigUseCase createCourseConfigUseCase() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                SecurityRepository securityRepository = appComponentOf(DaggerApplicationComponent.this).getSecurityRepository();
                Preconditions.checkNotNull(securityRepository, "Cannot return null from a non-@Nullable component method");
                CourseConfigSource courseConfigRepository = appComponentOf(DaggerApplicationComponent.this).getCourseConfigRepository();
                Preconditions.checkNotNull(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
                CourseConfigUseCase courseConfigUseCase = new CourseConfigUseCase(postExecutionThread, securityRepository, courseConfigRepository);
                return courseConfigUseCase;
            }

            /**
             * Built from the post-execution thread and the user repository, newly on each call, as
             * the bootstrap presenter's user use case.
             */
            public final UserRepositoryUseCase createUserRepositoryUseCase() {
                PostExecutionThread postExecutionThread = appComponentOf(DaggerApplicationComponent.this).getPostExecutionThread();
                Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
                UserRepository userRepository = appComponentOf(DaggerApplicationComponent.this).getUserRepository();
                Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
                UserRepositoryUseCase userRepositoryUseCase = new UserRepositoryUseCase(postExecutionThread, userRepository);
                return userRepositoryUseCase;
            }

            /**
             * Passes this subcomponent's CountryModule and the AppComponent's Application to the
             * listener factory; a null Application is rejected before the factory is called.
             */
            public final OnCountryChangedListener createCountryChangedListener() {
                CountryModule countryModule = this.countryModule;
                Application application = appComponentOf(DaggerApplicationComponent.this).getApplication();
                Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
                return OnCountryChangedListenerFactory.providesOnCountryChangedListener(countryModule, application);
            }

            /**
             * Collects nine inputs in a fixed sequence. The first failing null check, for example
             * on the purchase repository, ends the build before the course-config use case or the
             * listener is created.
             */
            public final BootStrapPresenter createBootStrapPresenter() {
                BootStrapModule bootStrapModule = this.bootStrapModule;
                CompositeSubscription compositeSubscription = new CompositeSubscription();
                UserRepositoryUseCase userRepositoryUseCase = createUserRepositoryUseCase();
                UserDataStorage sessionPreferencesDataSource = appComponentOf(DaggerApplicationComponent.this).getSessionPreferencesDataSource();
                Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
                PurchaseRepository purchaseRepository = appComponentOf(DaggerApplicationComponent.this).getPurchaseRepository();
                Preconditions.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
                PartnersDataSource partnersDataSource = appComponentOf(DaggerApplicationComponent.this).getPartnersDataSource();
                Preconditions.checkNotNull(partnersDataSource, "Cannot return null from a non-@Nullable component method");
                // Built only after the session, purchase and partner sources have passed their
                // null checks, so a failure there avoids creating this use case needlessly.
                CourseConfigUseCase courseConfigUseCase = createCourseConfigUseCase();
                OnCountryChangedListener countryChangedListener = createCountryChangedListener();
                ApplicationDataSource applicationDataSource = appComponentOf(DaggerApplicationComponent.this).getApplicationDataSource();
                Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
                // Arguments are positional and must follow the order
                // BootStrapProviders.providesBootstrapPresenter declares; the module decides how
                // these inputs become the presenter.
                return BootStrapProviders.providesBootstrapPresenter(bootStrapModule, compositeSubscription, userRepositoryUseCase, sessionPreferencesDataSource, purchaseRepository, partnersDataSource, courseConfigUseCase, countryChangedListener, applicationDataSource);
            }

            @Override
            public void inject(BootStrapActivity activity) {
                injectBootStrapActivity(activity);
            }
        }
    }
}

/*
 * Builds the objects that four targets need and injects them: a notification receiver, a filtered
 * vocabulary activity, a review fragment and a 12-month purchase button. Shared services come from
 * a parent ApplicationComponent, which a Builder must supply before the private constructor stores
 * it. Each inner injector is bound to one outer instance. Its inject method calls an injectX
 * method, which fetches services through appComponentOf, checks each one with Preconditions7, and
 * writes it into the target through a members-injector helper. Use cases and presenters are
 * created with new on every call, so separate targets never share a presenter or a
 * CompositeSubscription.
 */
package unnamed;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;
import com.pelbeza.android.ui.vocabulary.FilteredVocabEntitiesActivity;
import com.google.gson.Gson;

/**
 * Implements ApplicationComponent2, so callers see only that interface, the type that
 * Builder.build returns. The inner injectors are non-static and reach the parent services through
 * ApplicationComponent3.this.
 */
public final class ApplicationComponent3 implements ApplicationComponent2 {
    public Provider2<NotificationReceiverComponent.Factory> notificationReceiverComponentFactoryProvider;

    public Provider2<PushNotificationComponent.Factory> pushNotificationComponentFactoryProvider;

    public Provider2<ShareGoalComponent.Factory> shareGoalComponentFactoryProvider;

    public Provider2<PostExecutionThread> postExecutionThreadProvider;

    public Provider2<StudyPlanDataSource> studyPlanRepositoryProvider;

    public Provider2<LoadCourseUseCase> loadCourseUseCaseProvider;

    public Provider2<CourseProgressUseCase> loadProgressUseCaseProvider;

    public Provider2<AbTestExperiment> abTestExperimentProvider;

    public Provider2<LiveBannerFeatureFlag> churnDataSourceProvider;

    public Provider2<ComponentDependency> componentDependencyProvider;

    /**
     * Parent component handed over by the Builder, where a null value is rejected. It is final and
     * set once, in the constructor.
     */
    public final ApplicationComponent appComponent;

    /**
     * Module kept from the Builder. It is never null here, because build creates a default
     * instance when none was set.
     */
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * arguments.
     */
    private ApplicationComponent3(NextUpStrategyModule nextUpStrategyModuleParam, ApplicationComponent appComponentParam) {
        this.nextUpStrategyModule = nextUpStrategyModuleParam;
        this.appComponent = appComponentParam;
    }

    /**
     * Fills a NotificationReceiver with an image loader and a bundle mapper. The receiver passed
     * to the constructor is not stored; the target is supplied again to inject.
     */
    public final class NotificationReceiverInjector implements NotificationReceiverComponent {
        public NotificationReceiverInjector(NotificationReceiver notificationReceiver) {
        }

        /**
         * Returns a new NotificationBundleMapper on each call, built around the Gson instance from
         * the parent component. If the parent returns a null Gson, the call stops at the
         * Preconditions7 check before any mapper is created.
         */
        public final NotificationBundleMapper createNotificationBundleMapper() {
            Gson gson = appComponentOf(ApplicationComponent3.this).getGson();
            Preconditions7.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return new NotificationBundleMapper(gson);
        }

        /**
         * Sets the image loader first and then a freshly built bundle mapper. It returns the same
         * receiver it was given, so callers can chain on it.
         */
        public final NotificationReceiver injectNotificationReceiver(NotificationReceiver notificationReceiver) {
            ImageLoader2 imageLoader = appComponentOf(ApplicationComponent3.this).getImageLoader();
            Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            NotificationReceiverMembersInjector.injectImageLoader(notificationReceiver, imageLoader);
            NotificationReceiverMembersInjector.injectNotificationBundleMapper(notificationReceiver, createNotificationBundleMapper());
            return notificationReceiver;
        }

        /**
         * Entry point named by NotificationReceiverComponent. It ignores the returned receiver,
         * because injection mutates the argument in place.
         */
        @Override
        public void inject(NotificationReceiver notificationReceiver) {
            injectNotificationReceiver(notificationReceiver);
        }
    }

    /**
     * Collects the two inputs for ApplicationComponent3. Setters may be called in any order, and
     * only appComponent is required by build.
     */
    public static final class Builder {
        public NextUpStrategyModule nextUpStrategyModule;

        public ApplicationComponent appComponent;

        public Builder() {
        }

        /**
         * Rejects null through Preconditions7.requireNotNull before storing it, so a bad argument
         * fails here rather than later in build.
         */
        public Builder appComponent(ApplicationComponent appComponentParam) {
            Preconditions7.requireNotNull(appComponentParam);
            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * Fills in the optional module first and then enforces the required one. For example, a
         * Builder with only appComponent set gets a new NextUpStrategyModule, while a Builder
         * without appComponent fails at checkBuilderRequirement and never reaches the constructor.
         */
        public ApplicationComponent2 build() {
            // A module set through nextUpStrategyModule(...) is kept; the default is created only
            // when none was given.
            if (nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new ApplicationComponent3(nextUpStrategyModule, appComponent);
        }

        /**
         * Like appComponent(...), this refuses null. That means the null test in build can only be
         * true when this setter was never called.
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModuleParam) {
            Preconditions7.requireNotNull(nextUpStrategyModuleParam);
            this.nextUpStrategyModule = nextUpStrategyModuleParam;
            return this;
        }
    }

    /**
     * Fills a FilteredVocabEntitiesActivity with base action-bar services, a
     * BaseActionBarPresenter and a FilteredVocabPresenter. The views for that presenter come from
     * the module given at construction.
     */
    public final class FilteredVocabEntitiesInjector implements FilterVocabPresentationComponent {
        /**
         * Module that the two view factories read in newFilteredVocabPresenter. It is final and
         * fixed for the life of this injector.
         */
        public final FilteredVocabEntitiesModule filteredVocabView;

        public FilteredVocabEntitiesInjector(FilteredVocabEntitiesModule filteredVocabViewParam) {
            this.filteredVocabView = filteredVocabViewParam;
        }

        /**
         * Builds the BaseActionBarPresenter from a new CompositeSubscription, a
         * SendPromotionEventUseCase, a SessionCloseUseCase and the parent's PromotionHolder. The
         * two use cases are rebuilt on every call through the sibling factory methods.
         */
        public final BaseActionBarPresenter newVocabularyLoader() {
            CompositeSubscription compositeSubscription = new CompositeSubscription();
            SendPromotionEventUseCase sendPromotionEventUseCase = newLoadPromotionUseCase();
            SessionCloseUseCase sessionCloseUseCase = newLoadNotificationsUseCase();
            PromotionHolder promotionHolder = appComponentOf(ApplicationComponent3.this).getPromotionHolder();
            Preconditions7.checkNotNull(promotionHolder, "Cannot return null from a non-@Nullable component method");
            return new BaseActionBarPresenter(compositeSubscription, sendPromotionEventUseCase, sessionCloseUseCase, promotionHolder);
        }

        /**
         * Returns a new SaveVocabFavouriteUseCase over the post-execution thread, user repository
         * and vocab repository. The arguments are passed in that order, which differs from
         * newSaveVocabUseCase.
         */
        public final SaveVocabFavouriteUseCase newLoadEntitiesUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            VocabRepository vocabRepository = appComponentOf(ApplicationComponent3.this).getVocabRepository();
            Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
            return new SaveVocabFavouriteUseCase(postExecutionThread, userRepository, vocabRepository);
        }

        /**
         * Returns a new VocabularySearchUseCase. Its constructor takes the vocab repository before
         * the user repository, so do not swap these arguments when editing.
         */
        public final VocabularySearchUseCase newSaveVocabUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            VocabRepository vocabRepository = appComponentOf(ApplicationComponent3.this).getVocabRepository();
            Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new VocabularySearchUseCase(postExecutionThread, vocabRepository, userRepository);
        }

        /**
         * Returns a new DownloadVocabAudioUseCase, the only vocabulary use case here that also
         * needs the course repository besides the user and vocab repositories.
         */
        public final DownloadVocabAudioUseCase newLoadUserVocabUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            CourseRepository courseRepository = appComponentOf(ApplicationComponent3.this).getCourseRepository();
            Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            VocabRepository vocabRepository = appComponentOf(ApplicationComponent3.this).getVocabRepository();
            Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
            return new DownloadVocabAudioUseCase(postExecutionThread, courseRepository, userRepository, vocabRepository);
        }

        /**
         * Assembles the FilteredVocabPresenter from nine arguments. The first is its own new
         * CompositeSubscription, the next two are views taken from filteredVocabView, and the rest
         * are five use cases built by the sibling methods plus the parent's
         * SessionPreferencesDataSource.
         */
        public final FilteredVocabPresenter newFilteredVocabPresenter() {
            CompositeSubscription compositeSubscription = new CompositeSubscription();
            // Both views are derived from the same module instance, so the presenter reports to
            // whatever object filteredVocabView exposes for each view type.
            LoadUserVocabularyView loadUserVocabularyView = LoadUserVocabularyViewFactory.provideLoadUserVocabularyView(filteredVocabView);
            LoadSmartReviewActivityView loadSmartReviewActivityView = LoadSmartReviewActivityViewFactory.provideLoadSmartReviewActivityView(filteredVocabView);
            VocabularyUseCase vocabularyUseCase = newLoadVocabProgressUseCase();
            DownloadVocabAudioUseCase downloadVocabAudioUseCase = newLoadUserVocabUseCase();
            SaveVocabFavouriteUseCase saveVocabFavouriteUseCase = newLoadEntitiesUseCase();
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            LoadVocabReviewUseCase loadVocabReviewUseCase = newLoadVocabCourseUseCase();
            VocabularySearchUseCase vocabularySearchUseCase = newSaveVocabUseCase();
            // The argument order must match the FilteredVocabPresenter constructor. Several
            // arguments are use cases whose types differ, so a reorder that still compiles is
            // unlikely, but the three repository-backed use cases must stay in these slots.
            return new FilteredVocabPresenter(compositeSubscription, loadUserVocabularyView, loadSmartReviewActivityView, vocabularyUseCase, downloadVocabAudioUseCase, saveVocabFavouriteUseCase, sessionPreferencesDataSource, loadVocabReviewUseCase, vocabularySearchUseCase);
        }

        /**
         * Returns a new VocabularyUseCase. Its constructor takes the post-execution thread last,
         * after the vocab and progress repositories, unlike most use cases here.
         */
        public final VocabularyUseCase newLoadVocabProgressUseCase() {
            VocabRepository vocabRepository = appComponentOf(ApplicationComponent3.this).getVocabRepository();
            Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
            ProgressRepository progressRepository = appComponentOf(ApplicationComponent3.this).getProgressRepository();
            Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return new VocabularyUseCase(vocabRepository, progressRepository, postExecutionThread);
        }

        /**
         * Returns a new LoadVocabReviewUseCase built from the course repository and, after it, the
         * post-execution thread.
         */
        public final LoadVocabReviewUseCase newLoadVocabCourseUseCase() {
            CourseRepository courseRepository = appComponentOf(ApplicationComponent3.this).getCourseRepository();
            Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return new LoadVocabReviewUseCase(courseRepository, postExecutionThread);
        }

        /**
         * Returns a new SendPromotionEventUseCase over the post-execution thread and promotion
         * repository. It is consumed only by newVocabularyLoader.
         */
        public final SendPromotionEventUseCase newLoadPromotionUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PromotionRepository promotionRepository = appComponentOf(ApplicationComponent3.this).getPromotionRepository();
            Preconditions7.checkNotNull(promotionRepository, "Cannot return null from a non-@Nullable component method");
            return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
        }

        /**
         * Builds a SessionCloseUseCase from 13 parent services, each fetched and null-checked one
         * by one. A null from any of them stops construction at that check, so the services
         * fetched before it are fetched without effect.
         */
        public final SessionCloseUseCase newLoadNotificationsUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            NotificationRepository notificationRepository = appComponentOf(ApplicationComponent3.this).getNotificationRepository();
            Preconditions7.checkNotNull(notificationRepository, "Cannot return null from a non-@Nullable component method");
            ProgressRepository progressRepository = appComponentOf(ApplicationComponent3.this).getProgressRepository();
            Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            InternalMediaDataSource internalMediaDataSource = appComponentOf(ApplicationComponent3.this).getInternalMediaDataSource();
            Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            CourseRepository courseRepository = appComponentOf(ApplicationComponent3.this).getCourseRepository();
            Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
            // Unlike the repositories, these two are ready-made use cases taken from the parent
            // component rather than built here, so they are the parent's instances and not fresh
            // ones.
            CourseProgressUseCase loadProgressUseCase = appComponentOf(ApplicationComponent3.this).getLoadProgressUseCase();
            Preconditions7.checkNotNull(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
            LoadCourseUseCase loadCourseUseCase = appComponentOf(ApplicationComponent3.this).getLoadCourseUseCase();
            Preconditions7.checkNotNull(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
            AppBoyDataManager appBoyDataManager = appComponentOf(ApplicationComponent3.this).getAppBoyDataManager();
            Preconditions7.checkNotNull(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
            FriendRepository friendRepository = appComponentOf(ApplicationComponent3.this).getFriendRepository();
            Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
            VocabRepository vocabRepository = appComponentOf(ApplicationComponent3.this).getVocabRepository();
            Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
            CourseConfigRepository courseConfigRepository = appComponentOf(ApplicationComponent3.this).getCourseConfigRepository();
            Preconditions7.checkNotNull(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
            // All 13 values are passed positionally, so adding a dependency means inserting it at
            // the matching position of the SessionCloseUseCase constructor.
            return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
        }

        /**
         * Entry point named by FilterVocabPresentationComponent. It discards the returned
         * activity, because injection writes into the argument.
         */
        @Override
        public void inject(FilteredVocabEntitiesActivity activity) {
            injectFilteredVocabEntitiesActivity(activity);
        }

        /**
         * Writes the base action-bar fields first and then the activity's own fields. Each service
         * is fetched, null-checked and injected before the next one is fetched, so a failing check
         * leaves the earlier fields already set.
         */
        public final FilteredVocabEntitiesActivity injectFilteredVocabEntitiesActivity(FilteredVocabEntitiesActivity activity) {
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            // Base-class fields go through BaseActionBarActivityMembersInjector, while the fields
            // declared for the vocabulary screen go through
            // FilteredVocabEntitiesActivityMembersInjector.
            BaseActionBarActivityMembersInjector.injectUserRepository(activity, userRepository);
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, sessionPreferencesDataSource);
            LocaleController localeController = appComponentOf(ApplicationComponent3.this).getLocaleController();
            Preconditions7.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLocaleController(activity, localeController);
            AnalyticsSender analyticsSender = appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, analyticsSender);
            Clock clock = appComponentOf(ApplicationComponent3.this).getClock();
            Preconditions7.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectClock(activity, clock);
            // A new BaseActionBarPresenter is built for this activity, with its own
            // SendPromotionEventUseCase and SessionCloseUseCase.
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, newVocabularyLoader());
            LifeCycleLogger lifeCycleLogger = appComponentOf(ApplicationComponent3.this).getLifeCycleLogger();
            Preconditions7.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, lifeCycleLogger);
            ApplicationDataSource applicationDataSource = appComponentOf(ApplicationComponent3.this).getApplicationDataSource();
            Preconditions7.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, applicationDataSource);
            // The screen presenter is built here with its own CompositeSubscription, separate from
            // the one inside the action-bar presenter injected above.
            FilteredVocabEntitiesActivityMembersInjector.injectPresenter(activity, newFilteredVocabPresenter());
            Language interfaceLanguage = appComponentOf(ApplicationComponent3.this).getInterfaceLanguage();
            Preconditions7.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
            FilteredVocabEntitiesActivityMembersInjector.injectInterfaceLanguage(activity, interfaceLanguage);
            KAudioPlayer soundPlayer = appComponentOf(ApplicationComponent3.this).getKaudioplayer();
            Preconditions7.checkNotNull(soundPlayer, "Cannot return null from a non-@Nullable component method");
            FilteredVocabEntitiesActivityMembersInjector.injectSoundPlayer(activity, soundPlayer);
            ImageLoader2 imageLoader = appComponentOf(ApplicationComponent3.this).getImageLoader();
            Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            FilteredVocabEntitiesActivityMembersInjector.injectImageLoader(activity, imageLoader);
            // The monolingual checker comes from monolingualCheckerOf on the outer instance.
            // Unlike the services above, no Preconditions7 null check is applied to it here.
            FilteredVocabEntitiesActivityMembersInjector.injectMonolingualChecker(activity, monolingualCheckerOf(ApplicationComponent3.this));
            return activity;
        }
    }

    /**
     * Fills a ReviewFragment with media, language, session preferences, analytics and a
     * ReviewVocabPresenter. The presenter's views come from the module passed at construction.
     */
    public final class MechBannerInjector implements ComponentInjector3 {
        /**
         * Module that supplies both view arguments of the ReviewVocabPresenter. It is final for
         * this injector.
         */
        public final SmartReviewPresentationModule mechBannerView;

        public MechBannerInjector(SmartReviewPresentationModule mechBannerViewParam) {
            this.mechBannerView = mechBannerViewParam;
        }

        /**
         * Returns a new LoadLoggedUserUseCase over the post-execution thread and user repository.
         * A new one is created for each presenter.
         */
        public final LoadLoggedUserUseCase newLoadLoggedUserUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new LoadLoggedUserUseCase(postExecutionThread, userRepository);
        }

        /**
         * Builds the presenter in one expression. It gets a new CompositeSubscription, two views
         * from mechBannerView and a new LoadLoggedUserUseCase, passed in the order the
         * ReviewVocabPresenter constructor expects.
         */
        public final ReviewVocabPresenter newMechBannerPresenter() {
            return new ReviewVocabPresenter(new CompositeSubscription(), MechBannerLoadedViewFactory.provideMechBannerLoadedView(mechBannerView), UserLoadedViewFactory.provideUserLoadedView(mechBannerView), newLoadLoggedUserUseCase());
        }

        /**
         * Sets the media data source through MediaInjector and then the ReviewFragment fields,
         * ending with a newly built presenter. It returns the same fragment.
         */
        public final ReviewFragment injectMechBannerView(ReviewFragment reviewFragment) {
            InternalMediaDataSource internalMediaDataSource = appComponentOf(ApplicationComponent3.this).getInternalMediaDataSource();
            Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            // This field is injected through a separate helper from the ReviewFragment ones, so it
            // is set even if a later null check fails.
            MediaInjector.injectMInternalMediaDataSource(reviewFragment, internalMediaDataSource);
            Language interfaceLanguage = appComponentOf(ApplicationComponent3.this).getInterfaceLanguage();
            Preconditions7.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
            ReviewFragmentMembersInjector.injectInterfaceLanguage(reviewFragment, interfaceLanguage);
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            ReviewFragmentMembersInjector.injectSessionPreferencesDataSource(reviewFragment, sessionPreferencesDataSource);
            AnalyticsSender analyticsSender = appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
            ReviewFragmentMembersInjector.injectAnalyticsSender(reviewFragment, analyticsSender);
            // The presenter is created only after all parent services have passed their checks, so
            // no presenter is built for a fragment whose injection fails early.
            ReviewFragmentMembersInjector.injectPresenter(reviewFragment, newMechBannerPresenter());
            return reviewFragment;
        }

        @Override
        public void inject(ReviewFragment reviewFragment) {
            injectMechBannerView(reviewFragment);
        }
    }

    /**
     * Fills a Purchase12MonthsButton with a paywall presenter, churn data, a price formatter, the
     * Google Play client, analytics, application data and a two-factor feature flag. The purchase
     * view and user view come from the module.
     */
    public final class Purchase12MonthsButtonInjector implements PurchasePresentationComponent {
        /**
         * Provider of the PaymentResolver. It is assigned in initialize, which the constructor
         * calls, so it is set before any presenter can be built.
         */
        public Provider2<PaymentResolver> discountProvider;

        /**
         * Module read by the two view providers and by Purchase12MonthsPresenterFactory. It is
         * final for this injector.
         */
        public final PurchaseModule purchaseModule;

        public Purchase12MonthsButtonInjector(PurchaseModule purchaseModuleParam) {
            this.purchaseModule = purchaseModuleParam;
            // Must run after purchaseModule is stored and before any newPurchaseViewPresenter
            // call, because that method calls discountProvider.get().
            initialize(purchaseModuleParam);
        }

        /**
         * Returns a new CheckoutUseCase over the post-execution thread, purchase repository and
         * user repository.
         */
        public final CheckoutUseCase newLoadPurchaseUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = appComponentOf(ApplicationComponent3.this).getPurchaseRepository();
            Preconditions7.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new CheckoutUseCase(postExecutionThread, purchaseRepository, userRepository);
        }

        /**
         * Returns a new SendPurchaseUseCase. Unlike CheckoutUseCase, it needs only the
         * post-execution thread and purchase repository.
         */
        public final SendPurchaseUseCase newSendPurchaseUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = appComponentOf(ApplicationComponent3.this).getPurchaseRepository();
            Preconditions7.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            return new SendPurchaseUseCase(postExecutionThread, purchaseRepository);
        }

        /**
         * Returns a new LoadCustomerUseCase built from the post-execution thread and purchase
         * repository.
         */
        public final LoadCustomerUseCase newLoadCustomerUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = appComponentOf(ApplicationComponent3.this).getPurchaseRepository();
            Preconditions7.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            return new LoadCustomerUseCase(postExecutionThread, purchaseRepository);
        }

        /**
         * Returns a new PaymentOptionsUseCase over the post-execution thread, purchase repository
         * and user repository.
         */
        public final PaymentOptionsUseCase newVerifyPurchaseUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = appComponentOf(ApplicationComponent3.this).getPurchaseRepository();
            Preconditions7.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new PaymentOptionsUseCase(postExecutionThread, purchaseRepository, userRepository);
        }

        /**
         * Assembles a PurchasePresenter from 13 arguments. These are a new CompositeSubscription,
         * two views from purchaseModule, six use cases built here, two data sources and a
         * price-testing flag from the parent, and the PaymentResolver from discountProvider.
         */
        public final PurchasePresenter newPurchaseViewPresenter() {
            CompositeSubscription compositeSubscription = new CompositeSubscription();
            // Both views come from the same purchaseModule, so the presenter reports to whatever
            // that module exposes for PurchaseView and UpdateLoggedUserView.
            PurchaseView purchaseView = PurchaseViewModule.providePurchaseView(purchaseModule);
            UpdateLoggedUserView updateLoggedUserView = UpdateLoggedUserViewModule.provideUpdateLoggedUserView(purchaseModule);
            PaymentOptionsUseCase paymentOptionsUseCase = newVerifyPurchaseUseCase();
            RestorePurchasesUseCase restorePurchasesUseCase = newLoadSubscriptionUseCase();
            LoadLoggedUserUseCase2 loadLoggedUserUseCase = newLoadUserPurchaseUseCase();
            ApplicationDataSource applicationDataSource = appComponentOf(ApplicationComponent3.this).getApplicationDataSource();
            Preconditions7.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            SessionPreferencesDataSource sessionPreferencesDataSource = appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource();
            Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            LoadCustomerUseCase loadCustomerUseCase = newLoadCustomerUseCase();
            CheckoutUseCase checkoutUseCase = newLoadPurchaseUseCase();
            // This is the only dependency obtained through a provider field rather than built
            // inline or fetched from the parent. A null discountProvider here would mean
            // initialize had not run.
            PaymentResolver paymentResolver = discountProvider.get();
            PriceTestingAbTest priceTestingAbTest = appComponentOf(ApplicationComponent3.this).getPriceTestingAbTest();
            Preconditions7.checkNotNull(priceTestingAbTest, "Cannot return null from a non-@Nullable component method");
            SendPurchaseUseCase sendPurchaseUseCase = newSendPurchaseUseCase();
            // The argument order must match the PurchasePresenter constructor exactly, including
            // the PaymentResolver in the eleventh slot.
            return new PurchasePresenter(compositeSubscription, purchaseView, updateLoggedUserView, paymentOptionsUseCase, restorePurchasesUseCase, loadLoggedUserUseCase, applicationDataSource, sessionPreferencesDataSource, loadCustomerUseCase, checkoutUseCase, paymentResolver, priceTestingAbTest, sendPurchaseUseCase);
        }

        /**
         * Wraps a newly built PurchasePresenter with Purchase12MonthsPresenterFactory, using
         * purchaseModule, and returns it as a PaywallPresenterFacade.
         */
        public final PaywallPresenterFacade newPurchase12MonthsPresenter() {
            return Purchase12MonthsPresenterFactory.providePurchase12MonthsPresenter(purchaseModule, newPurchaseViewPresenter());
        }

        /**
         * Returns a new RestorePurchasesUseCase over the post-execution thread, purchase
         * repository and user repository.
         */
        public final RestorePurchasesUseCase newLoadSubscriptionUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = appComponentOf(ApplicationComponent3.this).getPurchaseRepository();
            Preconditions7.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new RestorePurchasesUseCase(postExecutionThread, purchaseRepository, userRepository);
        }

        /**
         * Returns a new LoadLoggedUserUseCase2 built from the post-execution thread and user
         * repository. This type is distinct from the LoadLoggedUserUseCase used by the review
         * fragment.
         */
        public final LoadLoggedUserUseCase2 newLoadUserPurchaseUseCase() {
            PostExecutionThread postExecutionThread = appComponentOf(ApplicationComponent3.this).getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = appComponentOf(ApplicationComponent3.this).getUserRepository();
            Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return new LoadLoggedUserUseCase2(postExecutionThread, userRepository);
        }

        /**
         * Builds discountProvider from PaymentResolverFactory, using the dependency provider
         * returned by paymentResolverDependencyProviderOf on the outer instance, wrapped by
         * DoubleCheck2.provider. The parameter does not affect the result.
         */
        public final void initialize(PurchaseModule purchaseModuleParam) {
            this.discountProvider = DoubleCheck2.provider(PaymentResolverFactory.create(paymentResolverDependencyProviderOf(ApplicationComponent3.this)));
        }

        /**
         * Entry point named by PurchasePresentationComponent. It discards the returned button,
         * because injection writes into the argument.
         */
        @Override
        public void inject(Purchase12MonthsButton purchase12MonthsButton) {
            injectPurchase12MonthsButton(purchase12MonthsButton);
        }

        /**
         * Injects the presenter first, so its whole chain of use cases and the PaymentResolver is
         * resolved before any parent service for the button is fetched. A null from a later
         * service leaves the presenter already set.
         */
        public final Purchase12MonthsButton injectPurchase12MonthsButton(Purchase12MonthsButton purchase12MonthsButton) {
            Purchase12MonthsButton_MembersInjector.injectPresenter(purchase12MonthsButton, newPurchase12MonthsPresenter());
            ChurnDataSource churnDataSource = appComponentOf(ApplicationComponent3.this).getChurnDataSource();
            Preconditions7.checkNotNull(churnDataSource, "Cannot return null from a non-@Nullable component method");
            Purchase12MonthsButton_MembersInjector.injectChurnDataSource(purchase12MonthsButton, churnDataSource);
            // A new PriceFormatter is created for every button. It needs no parent service, so no
            // null check applies.
            Purchase12MonthsButton_MembersInjector.injectPriceHelper(purchase12MonthsButton, new PriceFormatter());
            GooglePlayClient googlePlayClient = appComponentOf(ApplicationComponent3.this).getGooglePlayClient();
            Preconditions7.checkNotNull(googlePlayClient, "Cannot return null from a non-@Nullable component method");
            Purchase12MonthsButton_MembersInjector.injectGooglePlayClient(purchase12MonthsButton, googlePlayClient);
            AnalyticsSender analyticsSender = appComponentOf(ApplicationComponent3.this).getAnalyticsSender();
            Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
            Purchase12MonthsButton_MembersInjector.injectAnalyticsSender(purchase12MonthsButton, analyticsSender);
            ApplicationDataSource applicationDataSource = appComponentOf(ApplicationComponent3.this).getApplicationDataSource();
            Preconditions7.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            Purchase12MonthsButton_MembersInjector.injectApplicationDataSource(purchase12MonthsButton, applicationDataSource);
            CreditCard2FactorAuthFeatureFlag creditCard2FactorAuthFeatureFlag = appComponentOf(ApplicationComponent3.this).getCreditCard2FactorAuthFeatureFlag();
            Preconditions7.checkNotNull(creditCard2FactorAuthFeatureFlag, "Cannot return null from a non-@Nullable component method");
            Purchase12MonthsButton_MembersInjector.injectCreditCard2FaFeatureFlag(purchase12MonthsButton, creditCard2FactorAuthFeatureFlag);
            // Returns the same button that was passed in, now with all seven fields injected.
            return purchase12MonthsButton;
        }
    }
}

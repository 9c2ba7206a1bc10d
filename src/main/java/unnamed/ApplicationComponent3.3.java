/*
 * Wires objects from a parent application component into notification receivers, purchase and
 * paywall screens, premium feature screens, friend request screens and a premium interstitial
 * activity. The outer class holds the parent component and a module, and each nested class reaches
 * the parent through appComponentOf(ApplicationComponent3.this), so it can only exist inside an
 * outer instance. Every inject method sets fields on the target in a fixed order and returns it;
 * presenters, use cases and mappers are created anew on each call. The only cached object is the
 * payment resolver provider, which each PurchaseSubcomponent builds once in its constructor and
 * shares between its fragment and its presenter. Objects come from the parent through
 * Preconditions7.checkNotNullWithMessage and a cast to the needed type.
 */
package unnamed;

import android.app.Application;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity;
import com.google.gson.Gson;

public final class ApplicationComponent3 implements ApplicationComponent2 {
    public final NextUpStrategyModule nextUpStrategyModule;
    /**
     * Required: Builder.build runs checkBuilderRequirement on it. Nested classes do not read this
     * field directly but go through appComponentOf(ApplicationComponent3.this) each time they need
     * a shared object.
     */
    public final ApplicationComponent appComponent;
    public Provider2<NotificationReceiverComponent.Factory> notificationReceiverComponentFactoryProvider;
    public Provider2<PushNotificationComponent.Factory> pushNotificationComponentFactoryProvider;
    public Provider2<ShareGoalComponent.Factory> shareGoalComponentFactoryProvider;
    public Provider2<PostExecutionThread> postExecutionThreadProvider;
    public Provider2<StudyPlanDataSource> studyPlanRepositoryProvider;
    public Provider2<LoadCourseUseCase> loadCourseUseCaseProvider;
    public Provider2<CourseProgressUseCase> loadProgressUseCaseProvider;
    public Provider2<AbTestExperiment> abTestExperimentProvider;
    public Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;
    public Provider2<PremiumChecker> premiumCheckerProvider;
    public Provider2<LiveBannerFeatureFlag> liveBannerFeatureFlagProvider;
    public Provider2<ApplicationDataSource> applicationDataSourceProvider;

    /**
     * Only stores the two references and creates nothing, so no child object exists until a nested
     * class is built and asked to inject.
     */
    private ApplicationComponent3(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
        this.nextUpStrategyModule = nextUpStrategyModule;
        this.appComponent = appComponent;
    }

    /**
     * Entry point for code outside this class, such as Builder.build. The marker is never read,
     * and the Builder passes null for it.
     */
    public ApplicationComponent3(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent, AccessMarker marker) {
        this(nextUpStrategyModule, appComponent);
    }

    /**
     * Non-static so that its methods can reach the enclosing component through
     * ApplicationComponent3.this. It keeps no state: the receiver handed to the constructor is not
     * stored, and the target of each inject call is passed in again.
     */
    public final class NotificationReceiverInjector implements NotificationReceiverComponent {
        public NotificationReceiverInjector(NotificationReceiver notificationReceiver) {
        }

        /**
         * Same as the one-argument constructor; the marker is ignored.
         */
        public NotificationReceiverInjector(NotificationReceiver notificationReceiver, AccessMarker marker) {
            this(notificationReceiver);
        }

        /**
         * Sets two members on the receiver, first the image loader taken from the parent
         * component, then a notification bundle mapper made fresh for this call. It returns the
         * same receiver instance it was given, so callers can chain on it.
         */
        public final NotificationReceiver injectNotificationReceiver(NotificationReceiver notificationReceiver) {
            NotificationReceiverMembersInjector.injectImageLoader(
                    notificationReceiver,
                    (ImageLoader2) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getImageLoader(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationReceiverMembersInjector.injectNotificationBundleMapper(
                    notificationReceiver,
                    createNotificationBundleMapper());
            return notificationReceiver;
        }

        /**
         * Creates a new mapper on every call, built around the Gson instance obtained from the
         * parent component, so two injected receivers never share a mapper object.
         */
        public final NotificationBundleMapper createNotificationBundleMapper() {
            return new NotificationBundleMapper((Gson) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getGson(),
                    "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(NotificationReceiver notificationReceiver) {
            injectNotificationReceiver(notificationReceiver);
        }

    }

    /**
     * Collects the two inputs for the outer component. Setters may be called in any order and more
     * than once, the last value winning; build() may run after any of them.
     */
    public static final class Builder {
        public NextUpStrategyModule nextUpStrategyModule;
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder(AccessMarker marker) {
            this();
        }

        /**
         * Rejects a null module through Preconditions7.checkNotNull at set time instead of
         * deferring the check to build().
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
            this.nextUpStrategyModule = (NextUpStrategyModule) Preconditions7.checkNotNull(nextUpStrategyModule);
            return this;
        }

        /**
         * Creates a new outer component each time it is called; the Builder itself is left
         * unchanged apart from the module default below.
         */
        public ApplicationComponent2 build() {
            // The module is optional: when no setter ran, a default NextUpStrategyModule is
            // created here and also kept in the Builder, so a second build() call reuses that same
            // default instance.
            if (nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            // The parent component has no default; build() hands it to checkBuilderRequirement
            // together with ApplicationComponent.class so a missing value is reported against that
            // type.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new ApplicationComponent3(nextUpStrategyModule, appComponent, null);
        }

        /**
         * Like the module setter, this passes the argument through Preconditions7.checkNotNull
         * before storing it.
         */
        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

    }

    /**
     * Serves one purchase fragment. The two modules supply the prices view and the purchase views,
     * and initialize() sets up the payment resolver provider that both the fragment and the
     * purchase presenter read from.
     */
    public final class PurchaseSubcomponent implements PaywallPresentationComponent {
        /**
         * Set only in initialize(), which the constructor calls, so it is in place before any
         * inject call. It is read in injectSubscriptionView and in createPaywallPresenter.
         */
        public Provider2<PaymentResolver> paymentResolverProvider;
        public final PaywallPricesPresentationModule paywallModule;
        public final PurchasePresentationModule purchaseViewModule;

        /**
         * The modules must be stored before initialize() runs; the presenter factory methods read
         * them later, when a fragment is injected.
         */
        public PurchaseSubcomponent(PaywallPricesPresentationModule paywallModule, PurchasePresentationModule purchaseViewModule) {
            this.paywallModule = paywallModule;
            this.purchaseViewModule = purchaseViewModule;
            initialize(paywallModule, purchaseViewModule);
        }

        public PurchaseSubcomponent(PaywallPricesPresentationModule paywallModule, PurchasePresentationModule purchaseViewModule, AccessMarker marker) {
            this(paywallModule, purchaseViewModule);
        }

        /**
         * Sets six members in order: analytics sender, prices presenter, subscription UI mapper,
         * payment resolver, churn data source and credit card 2FA flag. The parameter is named
         * recyclerViewFragment but is a PurchaseFragment; the same instance is returned.
         */
        public final PurchaseFragment injectSubscriptionView(PurchaseFragment recyclerViewFragment) {
            PurchaseFragmentMembersInjector.injectAnalyticsSender(
                    recyclerViewFragment,
                    (AbstractAnalyticsTracker) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getAnalyticsSender(),
                            "Cannot return null from a non-@Nullable component method"));
            // createPaywallPricesPresenter builds a whole presenter tree here: a
            // PaywallPricesPresenter around a new PurchasePresenter, which in turn gets a new
            // CompositeSubscription and six new use cases, so each fragment injection produces its
            // own set.
            PurchaseFragmentMembersInjector.injectPaywallPricesPresenter(recyclerViewFragment, createPaywallPricesPresenter());
            PurchaseFragmentMembersInjector.injectSubscriptionUIDomainMapper(recyclerViewFragment, createSubscriptionUIDomainMapper());
            // Taken from the provider set in initialize(), the same provider
            // createPaywallPresenter reads, so the resolver given to the fragment and the one
            // given to its presenter both come from one DoubleCheck2.memoize wrapper.
            PurchaseFragmentMembersInjector.injectPaymentResolver(
                    recyclerViewFragment,
                    paymentResolverProvider.get());
            PurchaseFragmentMembersInjector.injectChurnDataSource(
                    recyclerViewFragment,
                    (ChurnDataSource) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getChurnDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
            PurchaseFragmentMembersInjector.injectCreditCard2FAFeatureFlag(
                    recyclerViewFragment,
                    (CreditCard2FAFeatureFlag) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getCreditCard2FactorAuthFeatureFlag(),
                            "Cannot return null from a non-@Nullable component method"));
            return recyclerViewFragment;
        }

        /**
         * Despite its name this builds a RestorePurchasesUseCase; it needs the post-execution
         * thread, the purchase repository and the user repository, each fetched from the parent
         * per call.
         */
        public final RestorePurchasesUseCase createSubscriptionCheckUseCase() {
            return new RestorePurchasesUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PurchaseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPurchaseRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (UserRepository) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a PaymentOptionsUseCase from the same three parent dependencies as the restore
         * use case, in the same order: thread, purchase repository, user repository.
         */
        public final PaymentOptionsUseCase createPaywallUseCase() {
            return new PaymentOptionsUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PurchaseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPurchaseRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (UserRepository) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * PurchaseUseCase needs only the thread and the purchase repository, with no user
         * repository.
         */
        public final PurchaseUseCase createPurchaseUseCase() {
            return new PurchaseUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PurchaseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPurchaseRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same two dependencies as createPurchaseUseCase, but for a PurchaseDataUseCase; a
         * separate instance is made per presenter.
         */
        public final PurchaseDataUseCase createPurchaseDataUseCase() {
            return new PurchaseDataUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PurchaseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPurchaseRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a CheckoutUseCase with thread, purchase repository and user repository, like the
         * restore and payment options use cases.
         */
        public final CheckoutUseCase createSubscriptionUseCase() {
            return new CheckoutUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PurchaseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPurchaseRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (UserRepository) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a LoadLoggedUserUseCase2 from the thread and user repository; it feeds the
         * PurchasePresenter argument that follows the restore use case.
         */
        public final LoadLoggedUserUseCase2 createUpdateUserUseCase() {
            return new LoadLoggedUserUseCase2((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getUserRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The argument order is fixed by the PurchasePresenter constructor: subscription, purchase
         * view, update-user view, payment options, restore, logged user, application data source,
         * session preferences, purchase data, checkout, payment resolver, price testing
         * experiment, purchase use case. That is 13 arguments, and the six use cases each fetch
         * the post-execution thread again from the parent.
         */
        public final PurchasePresenter createPaywallPresenter() {
            return new PurchasePresenter(new CompositeSubscription(),
                    PurchasePresentationModule_ProvidePurchaseViewFactory.providePurchaseView(purchaseViewModule),
                    PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory.provideUpdateLoggedUserView(purchaseViewModule),
                    createPaywallUseCase(),
                    createSubscriptionCheckUseCase(),
                    createUpdateUserUseCase(),
                    (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getApplicationDataSource(),
                            "Cannot return null from a non-@Nullable component method"),
                    (UserDataStorage) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                            "Cannot return null from a non-@Nullable component method"),
                    createPurchaseDataUseCase(),
                    createSubscriptionUseCase(),
                    paymentResolverProvider.get(),
                    (PriceTestingExperiment) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPriceTestingAbTest(),
                            "Cannot return null from a non-@Nullable component method"),
                    createPurchaseUseCase());
        }

        /**
         * The prices view comes from paywallModule and the inner presenter from
         * createPaywallPresenter, so the prices presenter is the only holder of that
         * PurchasePresenter.
         */
        public final PaywallPricesPresenter createPaywallPricesPresenter() {
            return new PaywallPricesPresenter(PaywallPricesPresentationModule_ProvidesPaywallPricesViewFactory.providesPaywallPricesView(paywallModule), createPaywallPresenter());
        }

        /**
         * Combines the Application and the application data source from the parent with a new
         * PriceFormatter and a new ExerciseMapperFactory, all new on each call.
         */
        public final SubscriptionUiDomainMapper createSubscriptionUIDomainMapper() {
            return new SubscriptionUiDomainMapper((Application) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getApplication(),
                    "Cannot return null from a non-@Nullable component method"),
                    new PriceFormatter(),
                    new ExerciseMapperFactory(),
                    (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getApplicationDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Both parameters are only passed in by the constructor; the provider built here depends
         * solely on the enclosing component's application data source provider.
         */
        public final void initialize(PaywallPricesPresentationModule paywallModuleParam,
                                     PurchasePresentationModule purchaseViewModuleParam) {
            // PaymentResolverFactory.create gets the outer component's application data source
            // provider, and the result is wrapped with DoubleCheck2.memoize before being stored.
            this.paymentResolverProvider =
                    DoubleCheck2.memoize(PaymentResolverFactory.create(applicationDataSourceProviderOf(ApplicationComponent3.this)));
        }

        @Override
        public void inject(PurchaseFragment recyclerViewFragmentParam) {
            injectSubscriptionView(recyclerViewFragmentParam);
        }

    }

    /**
     * Serves a PaywallFeaturesFragment; its only state is the module that supplies the presenter's
     * view.
     */
    public final class PremiumFeaturesSubcomponent implements PremiumFeaturesPresentationComponent {
        public final PremiumFeaturesPresentationModule premiumFeaturesModule;

        public PremiumFeaturesSubcomponent(PremiumFeaturesPresentationModule premiumFeaturesModule) {
            this.premiumFeaturesModule = premiumFeaturesModule;
        }

        public PremiumFeaturesSubcomponent(PremiumFeaturesPresentationModule premiumFeaturesModule, AccessMarker marker) {
            this(premiumFeaturesModule);
        }

        /**
         * Injects the presenter before the application data source. The presenter is built fresh
         * for this fragment, while the data source comes from the parent component.
         */
        public final PaywallFeaturesFragment injectPremiumFeaturesFragment(PaywallFeaturesFragment paywallFeaturesFragment) {
            PremiumFeaturesPresenterInjector.injectMPremiumFeaturesPresenter(paywallFeaturesFragment, createPremiumFeaturesPresenter());
            PremiumFeaturesPresenterInjector.injectApplicationDataSource(
                    paywallFeaturesFragment,
                    (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getApplicationDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
            return paywallFeaturesFragment;
        }

        /**
         * Despite the method name this builds a SemesterInfoPresenter, from a new
         * CompositeSubscription, the view taken from premiumFeaturesModule, and the session
         * preferences data source.
         */
        public final SemesterInfoPresenter createPremiumFeaturesPresenter() {
            return new SemesterInfoPresenter(new CompositeSubscription(),
                    PremiumFeaturesPresentationModule_PremiumFeaturesRedesignedViewFactory.premiumFeaturesRedesignedView(premiumFeaturesModule),
                    (UserDataStorage) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(PaywallFeaturesFragment paywallFeaturesFragment) {
            injectPremiumFeaturesFragment(paywallFeaturesFragment);
        }

    }

    /**
     * Serves a FriendRequestsFragment; the module is passed to PresenterProviderFactory, which
     * builds the presenter from it.
     */
    public final class FriendRequestSubcomponent implements FriendRequestPresentationComponent {
        public final FriendRequestPresentationModule friendRequestModule;

        public FriendRequestSubcomponent(FriendRequestPresentationModule friendRequestModule) {
            this.friendRequestModule = friendRequestModule;
        }

        public FriendRequestSubcomponent(FriendRequestPresentationModule friendRequestModule, AccessMarker marker) {
            this(friendRequestModule);
        }

        /**
         * Sets five members: the internal media data source through MediaInjector, then image
         * loader, UI mapper, presenter and analytics sender through
         * FriendRequestFragmentMembersInjector. It returns the same fragment.
         */
        public final FriendRequestsFragment injectFriendRequestsView(FriendRequestsFragment friendRequestsFragment) {
            MediaInjector.injectMInternalMediaDataSource(
                    friendRequestsFragment,
                    (InternalMediaDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getInternalMediaDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
            FriendRequestFragmentMembersInjector.injectImageLoader(
                    friendRequestsFragment,
                    (ImageLoader2) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getImageLoader(),
                            "Cannot return null from a non-@Nullable component method"));
            // The UI mapper takes no dependencies and is created new for each injected fragment.
            FriendRequestFragmentMembersInjector.injectFriendRequestUIDomainMapper(friendRequestsFragment, new FriendRequestUIDomainMapper());
            FriendRequestFragmentMembersInjector.injectFriendRequestsPresenter(friendRequestsFragment, createFriendRequestsPresenter());
            FriendRequestFragmentMembersInjector.injectAnalyticsSender(
                    friendRequestsFragment,
                    (AbstractAnalyticsTracker) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getAnalyticsSender(),
                            "Cannot return null from a non-@Nullable component method"));
            return friendRequestsFragment;
        }

        /**
         * The presenter comes from PresenterProviderFactory.providePResenter rather than a
         * constructor here. Its arguments, in order, are the module, the friend request use case,
         * a new CompositeSubscription, the friends use case and the session preferences data
         * source.
         */
        public final FriendRequestsPresenter createFriendRequestsPresenter() {
            return PresenterProviderFactory.providePResenter(friendRequestModule,
                    createFriendRequestUseCase(),
                    new CompositeSubscription(),
                    createFriendsUseCase(),
                    (UserDataStorage) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a CourseDependency from the post-execution thread and the friend repository; it
         * is passed as the fourth argument of the presenter factory call.
         */
        public final CourseDependency createFriendsUseCase() {
            return new CourseDependency((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (FriendRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getFriendRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a PresenterDependency from the same two parent objects as createFriendsUseCase;
         * it is passed as the second argument of the presenter factory call.
         */
        public final PresenterDependency createFriendRequestUseCase() {
            return new PresenterDependency((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (FriendRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getFriendRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(FriendRequestsFragment friendRequestsFragment) {
            injectFriendRequestsView(friendRequestsFragment);
        }

    }

    /**
     * Builds the premium interstitial activity's objects and also hands out child components for
     * bootstrap, deep link, placement test and purchase activity screens, each made new on
     * request.
     */
    public final class PresentationSubcomponent implements AppPresentationComponent {
        public final PresentationModule presentationModule;

        public PresentationSubcomponent(PresentationModule presentationModule) {
            this.presentationModule = presentationModule;
        }

        public PresentationSubcomponent(PresentationModule presentationModule, AccessMarker marker) {
            this(presentationModule);
        }

        /**
         * Static form of createPromotionPresenter taking the subcomponent explicitly; it builds a
         * new presenter per call, just as the instance method does.
         */
        public static BaseActionBarPresenter providePromotionPresenter(PresentationSubcomponent presentationSubcomponent) {
            return presentationSubcomponent.createPromotionPresenter();
        }

        /**
         * Static form of createUserPremiumPresenter, delegating to the given subcomponent.
         */
        public static MakeUserPremiumPresenter provideUserPremiumPresenter(PresentationSubcomponent presentationSubcomponent) {
            return presentationSubcomponent.createUserPremiumPresenter();
        }

        /**
         * The presenter gets a new CompositeSubscription, a new promotion event use case, a new
         * home screen use case and the promotion holder from the parent.
         */
        public final BaseActionBarPresenter createPromotionPresenter() {
            return new BaseActionBarPresenter(new CompositeSubscription(), createPromotionUseCase(), createHomeScreenUseCase(),
                    (PromotionHolder) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getPromotionHolder(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Built from the post-execution thread and the promotion repository, both fetched per
         * call.
         */
        public final SendPromotionEventUseCase createPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (PromotionRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getPromotionRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Despite its name this builds a SessionCloseUseCase with 13 dependencies, all fetched
         * from the parent component on each call. The order must match its constructor: thread,
         * user, notification and progress repositories, session preferences, internal media,
         * course repository, progress and course use cases, then the remaining data manager,
         * friend, vocab and course config sources.
         */
        public final SessionCloseUseCase createHomeScreenUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (UserRepository) Preconditions7.checkNotNullWithMessage(appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (NotificationRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getNotificationRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (ProgressRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getProgressRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (UserDataStorage) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                            "Cannot return null from a non-@Nullable component method"),
                    (InternalMediaDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getInternalMediaDataSource(),
                            "Cannot return null from a non-@Nullable component method"),
                    (CourseRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getCourseRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (CourseProgressUseCase) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getLoadProgressUseCase(),
                            "Cannot return null from a non-@Nullable component method"),
                    (LoadCourseUseCase) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getLoadCourseUseCase(),
                            "Cannot return null from a non-@Nullable component method"),
                    (AppBoyDataManager) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getAppBoyDataManager(),
                            "Cannot return null from a non-@Nullable component method"),
                    (FriendRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getFriendRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (VocabRepository2) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getVocabRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    (CourseConfigSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getCourseConfigRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets eight BaseActionBarActivity members, then one BasePurchaseActivity member, and
         * returns the same activity. Only the two presenters are created here; the other seven
         * values come from the parent component.
         */
        public final PremiumInterstitialActivity injectPremiumInterstitialActivity(PremiumInterstitialActivity premiumInterstitialActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(
                    premiumInterstitialActivity,
                    (UserRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(premiumInterstitialActivity, (UserDataStorage) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(premiumInterstitialActivity, (LocaleController) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getLocaleController(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(
                    premiumInterstitialActivity,
                    (AbstractAnalyticsTracker) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getAnalyticsSender(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(
                    premiumInterstitialActivity,
                    (TimeProvider) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getClock(),
                            "Cannot return null from a non-@Nullable component method"));
            // A fresh promotion presenter, and with it a fresh session-close use case with its 13
            // dependencies, is built for each activity injected.
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(premiumInterstitialActivity, createPromotionPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(
                    premiumInterstitialActivity,
                    (LifeCycleLogger) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getLifeCycleLogger(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(
                    premiumInterstitialActivity,
                    (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getApplicationDataSource(),
                            "Cannot return null from a non-@Nullable component method"));
            // Set last; this presenter takes its view from presentationModule and a new
            // UpgradeToPremiumPlusUseCase.
            BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(premiumInterstitialActivity, createUserPremiumPresenter());
            return premiumInterstitialActivity;
        }

        /**
         * Despite the name this builds an UpgradeToPremiumPlusUseCase, from the post-execution
         * thread and the user repository.
         */
        public final UpgradeToPremiumPlusUseCase createMakeUserPremiumUseCase() {
            return new UpgradeToPremiumPlusUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(
                    appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
                    (UserRepository) Preconditions7.checkNotNullWithMessage(
                            appComponentOf(ApplicationComponent3.this).getUserRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Combines a new CompositeSubscription, the view from presentationModule and a new use
         * case, so each call yields a separate presenter.
         */
        public final MakeUserPremiumPresenter createUserPremiumPresenter() {
            return new MakeUserPremiumPresenter(new CompositeSubscription(), PresentationModule_ProvideUserPremiumViewFactory.provideUserPremiumView(presentationModule), createMakeUserPremiumUseCase());
        }

        /**
         * Each call makes a new child component for the given module after
         * Preconditions7.checkNotNull; the trailing null fills the child's marker parameter.
         */
        @Override
        public BootstrapPresentationComponent getBootstrapPresentationComponent(BootstrapPresentationModule bootstrapPresentationModule) {
            return new BootstrapPresentationComponentImpl(Preconditions7.checkNotNull(bootstrapPresentationModule), null);
        }

        /**
         * Same pattern as the bootstrap child: the module is checked, a new child is made, and
         * null is passed as marker.
         */
        @Override
        public DeepLinkPresentationComponent getDeepLinkPresentationComponent(DeepLinkPresentationModule deepLinkPresentationModule) {
            return new DeepLinkPresentationComponentImpl(Preconditions7.checkNotNull(deepLinkPresentationModule), null);
        }

        /**
         * Same pattern again, for the placement test module.
         */
        @Override
        public PlacementTestPresentationComponent getPlacementTestPresentationComponent(PlacementTestPresentationModule placementTestPresentationModule) {
            return new PlacementTestPresentationComponentImpl(Preconditions7.checkNotNull(placementTestPresentationModule), null);
        }

        /**
         * Takes no module; a new ActivityInjectorImpl is returned per call, with null as its only
         * argument.
         */
        @Override
        public ActivityInjector getPurchaseActivityComponent() {
            return new ActivityInjectorImpl(null);
        }

        @Override
        public void inject(PremiumInterstitialActivity premiumInterstitialActivity) {
            injectPremiumInterstitialActivity(premiumInterstitialActivity);
        }

    }

}

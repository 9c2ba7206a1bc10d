/*
 * Builds and injects the objects used by premium and purchase screens, drawing every app-wide
 * dependency from an ApplicationComponent. Builder supplies that component and an optional
 * OnboardingFlowStrategyModule, and the constructor fills four providers. getBindings maps
 * StripeCheckoutActivity and PremiumWelcomeActivity to factory providers; each factory makes a
 * per-activity subcomponent whose injectMembers sets the activity's fields. Presenters and use
 * cases are built fresh on every call, with each app-level getter result passed through
 * Preconditions7.checkNotNull. The four banner views are injected directly through the inject
 * overloads.
 */
package unnamed;

import com.pelbeza.android.purchase.banners.MerchBannerTimerView;
import com.pelbeza.android.purchase.banners.PartnerBannerView;
import com.pelbeza.android.purchase.banners.PremiumBannerUserProfileView;
import com.pelbeza.android.purchase.banners.SubscriptionStatusBannerView;
import com.pelbeza.android.purchase.premium.PremiumWelcomeActivity;
import com.pelbeza.android.purchase.stripe.StripeCheckoutActivity;

import java.util.Map;

public final class PremiumComponentImpl implements PremiumComponent {
  /**
   * Filled in initialize; each get returns a new StripeCheckoutSubcomponentFactoryImpl, and
   * getBindings registers it under StripeCheckoutActivity.
   */
  public Provider2<StripeCheckoutActivitySubcomponent.StripeCheckoutActivitySubcomponentBuilder> stripeCheckoutFactoryProvider;

  /**
   * Filled in initialize; each get returns a new PremiumWelcomeSubcomponentFactoryImpl, registered
   * under PremiumWelcomeActivity in getBindings.
   */
  public Provider2<PremiumWelcomeSubcomponent.PremiumWelcomeSubcomponentFactory> premiumWelcomeFactoryProvider;

  /**
   * Shared by every PremiumWelcomeSubcomponentImpl, whose initializeProviders passes it to both of
   * its provider factories.
   */
  public Provider2<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Shared with postExecutionThreadProvider as the second input to the study-plan provider
   * factories in PremiumWelcomeSubcomponentImpl.
   */
  public Provider2<StudyPlanDataSource> studyPlanRepositoryProvider;

  /**
   * Used by createOnboardingFlowStrategy; when built through Builder it is the caller's module or
   * a default one, never null.
   */
  public final OnboardingFlowStrategyModule onboardingFlowStrategyModule;

  /**
   * Source of every app-level dependency; the inner subcomponent classes read it directly from the
   * enclosing instance.
   */
  public final ApplicationComponent appComponent;

  /**
   * Providers are filled here during construction, so any subcomponent created later through
   * getBindings finds postExecutionThreadProvider and studyPlanRepositoryProvider already set.
   */
  public PremiumComponentImpl(OnboardingFlowStrategyModule onboardingFlowStrategyModuleParam,
      ApplicationComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.onboardingFlowStrategyModule = onboardingFlowStrategyModuleParam;
    initialize(onboardingFlowStrategyModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new resolver on each call from the module and the application data source;
   * createLoadUserUseCase in the premium welcome subcomponent calls it once per
   * LoadNextStepOnboardingUseCase.
   */
  public final OnboardingStepResolver createOnboardingFlowStrategy() {
    OnboardingFlowStrategyModule instance = onboardingFlowStrategyModule;
    ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
    Preconditions7.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
    return OnboardingStrategyFactory.provideOnboardingFlowStrategy(instance, applicationDataSource);
  }

  /**
   * The two anonymous providers allocate a new factory on every get, and the two named providers
   * query the application component again on every get; nothing here caches a result.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final OnboardingFlowStrategyModule onboardingFlowStrategyModuleParam,
      final ApplicationComponent appComponentParam) {
    this.stripeCheckoutFactoryProvider = new Provider2<StripeCheckoutActivitySubcomponent.StripeCheckoutActivitySubcomponentBuilder>() {
      @Override
      public StripeCheckoutActivitySubcomponent.StripeCheckoutActivitySubcomponentBuilder get() {
        return new StripeCheckoutSubcomponentFactoryImpl();
      }};
    this.premiumWelcomeFactoryProvider = new Provider2<PremiumWelcomeSubcomponent.PremiumWelcomeSubcomponentFactory>() {
      @Override
      public PremiumWelcomeSubcomponent.PremiumWelcomeSubcomponentFactory get() {
        return new PremiumWelcomeSubcomponentFactoryImpl();
      }};
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    this.studyPlanRepositoryProvider = new StudyPlanRepositoryProvider(appComponentParam);
  }

  /**
   * Callers look up an activity's class here to reach its subcomponent factory. The raw Provider2
   * casts are needed because each factory provider's generic type differs from the map's value
   * type; the map always holds exactly these two entries.
   */
  @Override
  public Map<Class<?>, Provider2<MembersInjector2.Factory<?>>> getBindings() {
    return MapBuilder.<Class<?>, Provider2<MembersInjector2.Factory<?>>>newBuilder(2)
        .put(StripeCheckoutActivity.class, (Provider2) stripeCheckoutFactoryProvider)
        .put(PremiumWelcomeActivity.class, (Provider2) premiumWelcomeFactoryProvider)
        .build();

  }

  /**
   * Returns the same instance it was given; the void inject overloads call this and discard the
   * result.
   */
  public final MerchBannerTimerView injectMerchBannerTimerView(MerchBannerTimerView instance) {
    AnalyticsSenderInjector.injectMAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    PromotionHolderInjector.injectPromotionHolder(instance, (PromotionHolder) Preconditions7.checkNotNull(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the other banners, a partner banner also receives the image loader.
   */
  public final PartnerBannerView injectPartnerBannerView(PartnerBannerView instance) {
    AnalyticsSenderInjector.injectMAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    ImageLoaderInjector.injectImageLoader(instance, (ImageLoader2) Preconditions7.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Java picks among these overloads by the argument's static type at compile time, so a banner
   * held as a supertype reference matches none of them.
   */
  @Override
  public void inject(MerchBannerTimerView merchBannerTimerView) {
    injectMerchBannerTimerView(merchBannerTimerView);
  }

  @Override
  public void inject(PartnerBannerView partnerBannerView) {
    injectPartnerBannerView(partnerBannerView);
  }

  @Override
  public void inject(PremiumBannerUserProfileView premiumBannerUserProfileView) {
    injectPremiumBannerUserProfileView(premiumBannerUserProfileView);
  }

  @Override
  public void inject(SubscriptionStatusBannerView subscriptionStatusBannerView) {
    injectSubscriptionStatusBannerView(subscriptionStatusBannerView);
  }

  /**
   * Only the analytics sender is injected into this banner.
   */
  public final PremiumBannerUserProfileView injectPremiumBannerUserProfileView(PremiumBannerUserProfileView instance) {
    AnalyticsSenderInjector.injectMAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final SubscriptionStatusBannerView injectSubscriptionStatusBannerView(SubscriptionStatusBannerView instance) {
    AnalyticsSenderInjector.injectMAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inner rather than static so its create… methods can read the enclosing component's
   * appComponent and providers.
   */
  public final class StripeCheckoutSubcomponentImpl implements StripeCheckoutActivitySubcomponent {
    public StripeCheckoutSubcomponentImpl(StripeCheckoutActivity activity) {
    }

    /**
     * Each call builds its own CompositeSubscription and two new use cases, so every injected
     * activity gets a separate presenter.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
      CompositeSubscription compositeSubscription = new CompositeSubscription();
      SendPromotionEventUseCase sendPromotionEventUseCase = createPromotionUseCase();
      SessionCloseUseCase sessionCloseUseCase = createLoadDataUseCase();
      PromotionHolder promotionHolder = appComponent.getPromotionHolder();
      Preconditions7.checkNotNull(promotionHolder, "Cannot return null from a non-@Nullable component method");
      return new BaseActionBarPresenter(compositeSubscription, sendPromotionEventUseCase, sessionCloseUseCase, promotionHolder);
    }

    public final SendPromotionEventUseCase createPromotionUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      PromotionRepository promotionRepository = appComponent.getPromotionRepository();
      Preconditions7.checkNotNull(promotionRepository, "Cannot return null from a non-@Nullable component method");
      return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
    }

    /**
     * Gathers thirteen app-level dependencies, each null-checked, and passes them positionally in
     * the SessionCloseUseCase constructor's order.
     */
    public final SessionCloseUseCase createLoadDataUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = appComponent.getUserRepository();
      Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
      NotificationRepository notificationRepository = appComponent.getNotificationRepository();
      Preconditions7.checkNotNull(notificationRepository, "Cannot return null from a non-@Nullable component method");
      ProgressRepository progressRepository = appComponent.getProgressRepository();
      Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
      UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
      Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
      InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
      Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
      CourseRepository courseRepository = appComponent.getCourseRepository();
      Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
      CourseProgressUseCase loadProgressUseCase = appComponent.getLoadProgressUseCase();
      Preconditions7.checkNotNull(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
      LoadCourseUseCase loadCourseUseCase = appComponent.getLoadCourseUseCase();
      Preconditions7.checkNotNull(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
      AppBoyDataManager appBoyDataManager = appComponent.getAppBoyDataManager();
      Preconditions7.checkNotNull(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
      FriendRepository friendRepository = appComponent.getFriendRepository();
      Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
      VocabRepository2 vocabRepository = appComponent.getVocabRepository();
      Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
      CourseConfigSource courseConfigRepository = appComponent.getCourseConfigRepository();
      Preconditions7.checkNotNull(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
      return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
    }

    /**
     * Sets the eight base action-bar activity fields; createBaseActionBarPresenter runs here, so
     * each injection builds a new presenter.
     */
    public final StripeCheckoutActivity injectMembers(StripeCheckoutActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) Preconditions7.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) Preconditions7.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) Preconditions7.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) Preconditions7.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(StripeCheckoutActivity activity) {
      injectMembers(activity);
    }
  }

  public final class StripeCheckoutSubcomponentFactoryImpl implements StripeCheckoutActivitySubcomponent.StripeCheckoutActivitySubcomponentBuilder {
    @Override
    public StripeCheckoutActivitySubcomponent create(StripeCheckoutActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new StripeCheckoutSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity because MakeUserPremiumPresenter and StudyPlanPresenter both take it as a
   * constructor argument.
   */
  public final class PremiumWelcomeSubcomponentImpl implements PremiumWelcomeSubcomponent {
    public final PremiumWelcomeActivity activity;

    /**
     * Wrapped with DoubleCheck2.provider; set only by initializeProviders, which the constructor
     * runs, so createPresenter never finds it unset.
     */
    public Provider2<LoadStudyPlanUseCase2> optionsProvider;

    /**
     * Built from the same two outer providers as optionsProvider and read by createPresenter as
     * the stats presenter.
     */
    public Provider2<EndOfLessonStatsPresenter> stateProvider;

    /**
     * initializeProviders must run before injectMembers, because createPresenter calls get on both
     * providers it sets.
     */
    public PremiumWelcomeSubcomponentImpl(PremiumWelcomeActivity activityParam) {
      this.activity = activityParam;
      initializeProviders(activityParam);

    }

    public final BaseActionBarPresenter createBaseActionBarPresenter() {
      CompositeSubscription compositeSubscription = new CompositeSubscription();
      SendPromotionEventUseCase sendPromotionEventUseCase = createPromotionUseCase();
      SessionCloseUseCase sessionCloseUseCase = createLoadDataUseCase();
      PromotionHolder promotionHolder = appComponent.getPromotionHolder();
      Preconditions7.checkNotNull(promotionHolder, "Cannot return null from a non-@Nullable component method");
      return new BaseActionBarPresenter(compositeSubscription, sendPromotionEventUseCase, sessionCloseUseCase, promotionHolder);
    }

    /**
     * Combines two app-level dependencies with a resolver from the enclosing component's
     * createOnboardingFlowStrategy.
     */
    public final LoadNextStepOnboardingUseCase createLoadUserUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = appComponent.getUserRepository();
      Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
      OnboardingStepResolver onboardingStepResolver = createOnboardingFlowStrategy();
      return new LoadNextStepOnboardingUseCase(postExecutionThread, userRepository, onboardingStepResolver);
    }

    /**
     * The activity is passed in so the presenter can work with the screen it was injected into.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
      return new MakeUserPremiumPresenter(new CompositeSubscription(), activity, createUserRepositoryUseCase());
    }

    public final UpgradeToPremiumPlusUseCase createUserRepositoryUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = appComponent.getUserRepository();
      Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
      return new UpgradeToPremiumPlusUseCase(postExecutionThread, userRepository);
    }

    /**
     * The study-plan use case and the stats presenter come from the DoubleCheck2-wrapped
     * providers, while the onboarding use case and subscription are created anew on each call.
     */
    public final StudyPlanPresenter createPresenter() {
      CompositeSubscription compositeSubscription = new CompositeSubscription();
      PremiumWelcomeActivity premiumWelcomeActivity = activity;
      LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase = createLoadUserUseCase();
      LoadStudyPlanUseCase2 loadStudyPlanUseCase = optionsProvider.get();
      UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
      Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
      EndOfLessonStatsPresenter statsPresenter = stateProvider.get();
      return new StudyPlanPresenter(compositeSubscription, premiumWelcomeActivity, loadNextStepOnboardingUseCase, loadStudyPlanUseCase, sessionPreferencesDataSource, statsPresenter);
    }

    public final SendPromotionEventUseCase createPromotionUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      PromotionRepository promotionRepository = appComponent.getPromotionRepository();
      Preconditions7.checkNotNull(promotionRepository, "Cannot return null from a non-@Nullable component method");
      return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
    }

    /**
     * Same thirteen dependencies in the same positional order as the Stripe subcomponent's
     * version.
     */
    public final SessionCloseUseCase createLoadDataUseCase() {
      PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = appComponent.getUserRepository();
      Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
      NotificationRepository notificationRepository = appComponent.getNotificationRepository();
      Preconditions7.checkNotNull(notificationRepository, "Cannot return null from a non-@Nullable component method");
      ProgressRepository progressRepository = appComponent.getProgressRepository();
      Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
      UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
      Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
      InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
      Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
      CourseRepository courseRepository = appComponent.getCourseRepository();
      Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
      CourseProgressUseCase loadProgressUseCase = appComponent.getLoadProgressUseCase();
      Preconditions7.checkNotNull(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
      LoadCourseUseCase loadCourseUseCase = appComponent.getLoadCourseUseCase();
      Preconditions7.checkNotNull(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
      AppBoyDataManager appBoyDataManager = appComponent.getAppBoyDataManager();
      Preconditions7.checkNotNull(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
      FriendRepository friendRepository = appComponent.getFriendRepository();
      Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
      VocabRepository2 vocabRepository = appComponent.getVocabRepository();
      Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
      CourseConfigSource courseConfigRepository = appComponent.getCourseConfigRepository();
      Preconditions7.checkNotNull(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
      return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
    }

    /**
     * Both providers receive the enclosing component's postExecutionThreadProvider and
     * studyPlanRepositoryProvider, which initialize filled when this component was constructed.
     */
    public final void initializeProviders(PremiumWelcomeActivity activityParam) {
      this.optionsProvider = DoubleCheck2.provider(LoadStudyPlanUseCaseFactory.create(postExecutionThreadProvider, studyPlanRepositoryProvider));
      this.stateProvider = DoubleCheck2.provider(StatsPresenterFactory.create(postExecutionThreadProvider, studyPlanRepositoryProvider));
    }

    /**
     * Sets the eight base action-bar fields, then the purchase presenter, then the study-plan
     * presenter: ten injections in all, each creating its presenter fresh.
     */
    public final PremiumWelcomeActivity injectMembers(PremiumWelcomeActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) Preconditions7.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) Preconditions7.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) Preconditions7.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) Preconditions7.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
      PresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(PremiumWelcomeActivity activity) {
      injectMembers(activity);
    }
  }

  public final class PremiumWelcomeSubcomponentFactoryImpl implements PremiumWelcomeSubcomponent.PremiumWelcomeSubcomponentFactory {
    @Override
    public PremiumWelcomeSubcomponent create(PremiumWelcomeActivity activity) {
      // Checks the activity with Preconditions7, then returns a new subcomponent that keeps that
      // activity.
      Preconditions7.checkNotNull(activity);
      return new PremiumWelcomeSubcomponentImpl(activity);
    }
  }

  /**
   * Static, so it holds its own component reference; each get fetches the thread from the
   * application component again and null-checks it.
   */
  public static class PostExecutionThreadProvider implements Provider2<PostExecutionThread> {
    public final ApplicationComponent applicationComponent;

    public PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread instance = applicationComponent.getPostExecutionThread();
      Preconditions7.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Each get fetches the study-plan data source from the application component again and
   * null-checks it.
   */
  public static class StudyPlanRepositoryProvider implements Provider2<StudyPlanDataSource> {
    public final ApplicationComponent applicationComponent;

    public StudyPlanRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StudyPlanDataSource get() {
      StudyPlanDataSource instance = applicationComponent.getStudyPlanRepository();
      Preconditions7.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * appComponent is required and checked in build; the onboarding module is optional and defaults
   * to a new instance.
   */
  public static final class Builder {
    public OnboardingFlowStrategyModule onboardingFlowStrategyModule;

    public ApplicationComponent appComponent;

    public Builder() {
    }

    /**
     * Rejects a null component at the call rather than later in build.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      Preconditions7.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Creates the default module only when none was set, then runs the builder requirement check
     * on appComponent before constructing the component.
     */
    public PremiumComponent build() {
      if (onboardingFlowStrategyModule == null) {
        this.onboardingFlowStrategyModule = new OnboardingFlowStrategyModule();
      }
      Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new PremiumComponentImpl(onboardingFlowStrategyModule, appComponent);
    }

    public Builder onboardingFlowStrategyModule(
        OnboardingFlowStrategyModule onboardingFlowStrategyModule) {
      // Rejects a null module at the call; skipping this setter lets build create a default.
      Preconditions7.checkNotNull(onboardingFlowStrategyModule);
      this.onboardingFlowStrategyModule = onboardingFlowStrategyModule;
      return this;
    }
  }
}

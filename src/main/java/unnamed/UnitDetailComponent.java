/*
 * Builds and wires the objects a UnitDetailActivity needs from services exposed by an
 * ApplicationComponent. The Builder collects both inputs. The constructor stores them before
 * initialize sets up three pass-through providers and a wrapped presenterProvider. inject fills
 * the activity's fields using create methods that assemble a new use case or presenter on every
 * call. Every application-level dependency passes through Preconditions7.checkNotNull with a
 * message naming a non-@Nullable component method. Apart from presenterProvider, no object built
 * here is kept between calls.
 */
package unnamed;

import com.pelbeza.android.unit_details.ui.UnitDetailActivity;

public final class UnitDetailComponent implements UnitDetailComponent2 {
  /**
   * Source of every shared dependency; it is set once in the constructor and read by all create
   * methods and providers.
   */
  public final ApplicationComponent applicationComponent;
  /**
   * Set in initialize. Each of these calls back into applicationComponent on every get.
   */
  public Provider2<PostExecutionThread> postExecutionThreadProvider;
  public Provider2<LoadCourseUseCase> loadCourseUseCaseProvider;
  public Provider2<CourseProgressUseCase> loadProgressUseCaseProvider;
  /**
   * The only provider built in advance from other providers; createUnitDetailPresenter reads it
   * for each presenter it builds.
   */
  public Provider2<GetLastCachedUnitUseCase> presenterProvider;
  /**
   * The activity being injected, also passed into MakeUserPremiumPresenter and
   * UnitDetailPresenter.
   */
  public final UnitDetailActivity unitDetailActivity;

  public UnitDetailComponent(
      ApplicationComponent applicationComponentParam, UnitDetailActivity unitDetailActivityParam) {
    this.applicationComponent = applicationComponentParam;
    this.unitDetailActivity = unitDetailActivityParam;
    // Must run after both fields are assigned, because initialize builds its providers from the
    // applicationComponent field rather than from its parameter.
    initialize(applicationComponentParam, unitDetailActivityParam);
  }

  /**
   * Entry point for callers. The builder needs both the application component and the activity
   * before build.
   */
  public static UnitDetailComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new presenter with its own CompositeSubscription and newly built promotion
   * and session-close use cases.
   */
  public final BaseActionBarPresenter baseActionBarPresenter() {
    return new BaseActionBarPresenter(
        new CompositeSubscription(), createPromotionUseCase(), createUnitDataUseCase(),
            Preconditions7.checkNotNull(applicationComponent.getPromotionHolder(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the progress repository with the component access resolver;
   * createUnitDetailPresenterUseCase builds one of these for each use case it creates.
   */
  public final ComponentCompletionChecker createComponentAccessUseCase() {
    return new ComponentCompletionChecker(Preconditions7.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method")
        );
  }

  /**
   * Returns a ComponentDownloadResolver over the course repository; createLoadUnitDetailsUseCase
   * is its only caller in this class.
   */
  public final ComponentDownloadResolver createCourseUseCase() {
    return new ComponentDownloadResolver(Preconditions7.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes ten arguments. Three of them, from createCourseUseCase, createOfflineSessionUseCase and
   * createExperimentUseCase, are rebuilt on every call.
   */
  public final LoadActivityWithExerciseUseCase createLoadUnitDetailsUseCase() {
    return new LoadActivityWithExerciseUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), createCourseUseCase(), createOfflineSessionUseCase(), Preconditions7.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createExperimentUseCase()
        );
  }

  /**
   * Takes the load-course and load-progress use cases straight from applicationComponent, not
   * through the providers set up in initialize, plus a new access checker.
   */
  public final UnitWithProgressUseCase createUnitDetailPresenterUseCase() {
    return new UnitWithProgressUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), createComponentAccessUseCase()
        );
  }

  /**
   * Binds a new presenter to the injected activity with a new subscription holder and a newly
   * built upgrade use case.
   */
  public final MakeUserPremiumPresenter makeUserPremiumPresenter() {
    return new MakeUserPremiumPresenter(new CompositeSubscription(), unitDetailActivity, createUpgradeUseCase());
  }

  public final UpgradeToPremiumPlusUseCase createUpgradeUseCase() {
    return new UpgradeToPremiumPlusUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method")
        );
  }

  /**
   * Unlike most use cases here, this one is built without the post-execution thread.
   */
  public final OfflineSessionUseCase createOfflineSessionUseCase() {
    return new OfflineSessionUseCase(Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProgressSaveUseCase createProgressUseCase() {
    return new ProgressSaveUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to injectUnitDetailActivity and discards the instance it returns.
   */
  @Override
  public void inject(UnitDetailActivity unitDetailActivity) {
    injectUnitDetailActivity(unitDetailActivity);
  }

  public final SendPromotionEventUseCase createPromotionUseCase() {
    return new SendPromotionEventUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pulls thirteen dependencies from applicationComponent. Java evaluates arguments left to right,
   * so the null checks run in the order listed.
   */
  public final SessionCloseUseCase createUnitDataUseCase() {
    return new SessionCloseUseCase(Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the A/B test experiment from applicationComponent, with a new wrapper on every call.
   */
  public final AbTestConfig createExperimentUseCase() {
    return new AbTestConfig(Preconditions7.checkNotNull(applicationComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the activity's main presenter. It reads presenterProvider, so initialize must already
   * have run. Every call also rebuilds the whole load-unit-details use case chain.
   */
  public final UnitDetailPresenter createUnitDetailPresenter() {
    return new UnitDetailPresenter(new CompositeSubscription(), unitDetailActivity, presenterProvider.get(), createUnitDetailPresenterUseCase(), Preconditions7.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), createLoadUnitDetailsUseCase(), Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNull(applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"), createProgressUseCase());
  }

  /**
   * Combines session preferences with a new ComponentUiMapper.
   */
  public final UnitWithProgressMapper createUnitUiDomainMapper() {
    return new UnitWithProgressMapper(new ComponentUiMapper(), Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }

  public final void initialize(final ApplicationComponent applicationComponentParam,
      final UnitDetailActivity unitDetailActivityParam) {
    // These plain providers hold only the application component and fetch from it each time get is
    // called.
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponent);
    this.loadCourseUseCaseProvider = new LoadCourseUseCaseProvider(applicationComponent);
    this.loadProgressUseCaseProvider = new LoadProgressUseCaseProvider(applicationComponent);
    // Combines the three providers through TripleProviderFactory2 and wraps the result with
    // DoubleCheck2.wrap; this is the only dependency prepared before injection.
    this.presenterProvider = DoubleCheck2.wrap(TripleProviderFactory2.create(postExecutionThreadProvider, loadCourseUseCaseProvider, loadProgressUseCaseProvider));
  }

  public final UnitDetailActivity injectUnitDetailActivity(UnitDetailActivity instance) {
    // Injection runs in three groups: base action-bar members first, then the purchase member,
    // then the unit-detail members.
    BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.checkNotNull(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.checkNotNull(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.checkNotNull(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Builds a new BaseActionBarPresenter for this injection alone.
    BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter());
    BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.checkNotNull(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.checkNotNull(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The purchase presenter receives the same activity instance being injected.
    BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter());
    UnitDetailActivityMembersInjector.injectImageLoader(instance, Preconditions7.checkNotNull(applicationComponent.getCourseImageDataSource(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailActivityMembersInjector.injectAudioPlayer(instance, Preconditions7.checkNotNull(applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    // Creating the presenter here also builds its use cases, so every application getter they use
    // is checked at injection time.
    UnitDetailActivityMembersInjector.injectPresenter(instance, createUnitDetailPresenter());
    UnitDetailActivityMembersInjector.injectUnitUiDomainMapper(instance, createUnitUiDomainMapper());
    // A ComponentUiMapper separate from the one inside the unit mapper injected just above.
    UnitDetailActivityMembersInjector.injectCourseComponentUiMapper(instance, new ComponentUiMapper());
    UnitDetailActivityMembersInjector.injectContextualLessonPaywallExperiment(instance, Preconditions7.checkNotNull(applicationComponent.getContextualLessonPaywallExperiment(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailActivityMembersInjector.injectInterfaceLanguage(instance, Preconditions7.checkNotNull(applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters pass values through Preconditions7.requireNonNull,
   * and build checks each with checkBuilderRequirement before constructing.
   */
  public static final class Builder implements UnitDetailComponent2.Builder {
    public ApplicationComponent applicationComponent;

    public UnitDetailActivity unitDetailActivity;

    @Override
    public Builder activity(UnitDetailActivity unitDetailActivity) {
      this.unitDetailActivity = Preconditions7.requireNonNull(unitDetailActivity);
      return this;
    }

    @Override
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions7.requireNonNull(applicationComponent);
      return this;
    }

    @Override
    public UnitDetailComponent2 build() {
      // The application component is checked before the activity, and both checks happen before
      // the component is constructed.
      Preconditions7.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions7.checkBuilderRequirement(unitDetailActivity, UnitDetailActivity.class);
      return new UnitDetailComponent(applicationComponent, unitDetailActivity);
    }
  }

  /**
   * Fetches the use case from applicationComponent on every get, with the same null check the
   * create methods use.
   */
  public static class LoadCourseUseCaseProvider implements Provider2<LoadCourseUseCase> {
    public final ApplicationComponent applicationComponent;

    public LoadCourseUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoadCourseUseCase get() {
      return Preconditions7.checkNotNull(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the course provider, but for the load-progress use case.
   */
  public static class LoadProgressUseCaseProvider implements Provider2<CourseProgressUseCase> {
    public final ApplicationComponent applicationComponent;

    public LoadProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CourseProgressUseCase get() {
      return Preconditions7.checkNotNull(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the post-execution thread to presenterProvider, fetching it anew on each get.
   */
  public static class PostExecutionThreadProvider implements Provider2<PostExecutionThread> {
    public final ApplicationComponent applicationComponent;

    public PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

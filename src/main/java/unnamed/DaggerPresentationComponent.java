/*
 * Builds the presentation-layer object graph for two screens by hand. A builder checks and fills
 * in the two modules. The outer component holds the application component. Two inner
 * sub-components build presenters and use cases on demand from that component's getters. Each
 * inner class is non-static, so it reaches the application component through its enclosing
 * instance. No method caches anything, so each call builds a fresh set of objects.
 */
package unnamed;

import com.pelbeza.android.ui.friends.FriendRecommendationActivity;
import com.pelbeza.android.ui.vocabulary.ReviewSearchActivity;

/**
 * Keeps only the two values passed to its constructor. Every object its sub-components hand out is
 * rebuilt from the application component on each request.
 */
public final class DaggerPresentationComponent implements PresentationComponent {
  public mv8<PrimaryFactoryHost.Factory> primaryFactoryProvider;
  public mv8<SecondaryFactoryHost.Factory> secondaryFactoryProvider;
  public mv8<TertiaryFactoryHost.Factory> tertiaryFactoryProvider;
  public mv8<PostExecutionThread> postExecutionThreadProvider;
  public mv8<ProvidedDependency> dependencyProvider;
  public mv8<LoadCourseUseCase> loadCourseUseCaseProvider;
  public mv8<LoadProgressUseCase> loadProgressUseCaseProvider;
  public mv8<ProvidedService> serviceProvider;
  public mv8<ProvidedStore> storeProvider;
  /**
   * Never null on an instance made by build, since build creates a new module when none was given.
   */
  public final NextUpStrategyModule nextUpStrategyModule;
  /**
   * Source of every repository, data source, thread handle and helper the sub-components inject.
   * Build does not proceed without it.
   */
  public final ApplicationComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which supplies or defaults both arguments
   * first.
   */
  private DaggerPresentationComponent(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
    this.nextUpStrategyModule = nextUpStrategyModule;
    this.appComponent = appComponent;
  }

  /**
   * Mutable and reusable. Calling build twice returns two components that share the same module
   * and application component objects.
   */
  public static final class Builder {
    public NextUpStrategyModule nextUpStrategyModule;
    public ApplicationComponent appComponent;

    public Builder() {}

    /**
     * Example: new Builder().appComponent(app).build() reaches this check with
     * nextUpStrategyModule still null, so a fresh NextUpStrategyModule is created. A module set
     * earlier through the setter is kept unchanged.
     */
    public PresentationComponent build() {
      if (nextUpStrategyModule == null) {
        this.nextUpStrategyModule = new NextUpStrategyModule();
      }
      // The app component has no default and must have been set
      y98.a(appComponent, ApplicationComponent.class);
      return new DaggerPresentationComponent(nextUpStrategyModule, appComponent);
    }

    public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
      // The argument passes through y98.b before it is stored. Returning this lets setters be
      // chained before build.
      this.nextUpStrategyModule = y98.b(nextUpStrategyModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      // Same pattern as the module setter. The stored value is what build later checks with y98.a.
      this.appComponent = y98.b(applicationComponent);
      return this;
    }
  }

  /**
   * Sub-component for the friend recommendation screen. It is created against an existing outer
   * instance, keeps the screen module, and reads the application component through
   * DaggerPresentationComponent.this.
   */
  public final class FriendRecommendationComponentImpl implements FriendRecommendationPresentationComponent {
    public final FriendRecommendationModule friendRecommendationModule;

    public FriendRecommendationComponentImpl(FriendRecommendationModule friendRecommendationModule) {
      this.friendRecommendationModule = friendRecommendationModule;
    }

    public final BaseActionBarPresenter baseActionBarPresenter() {
      // Each call builds a new CompositeSubscriptionHolder plus new promotion and session-close
      // use cases, so presenters from separate calls do not share a holder. The promotion holder
      // is the only argument taken straight from the application component.
      return new BaseActionBarPresenter(new CompositeSubscriptionHolder(), promotionUseCase(), loadDashboardUseCase(), y98.c(appComponentOf(DaggerPresentationComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite the method name, this returns a LoadLoggedUserUseCase. It is given the
     * post-execution thread and the user repository, in that order.
     */
    public final LoadLoggedUserUseCase friendRecommendationUseCase() {
      return new LoadLoggedUserUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The module-based factory produces the result, which is typed ProfileOnboardingPresenter. It
     * gets its own subscription holder, the session preferences and a freshly built
     * LoadLoggedUserUseCase.
     */
    public final ProfileOnboardingPresenter friendRecommendationPresenter() {
      return FriendRecommendationPresenterFactory.provideFriendRecommendationPresenter(friendRecommendationModule, new CompositeSubscriptionHolder(), y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), friendRecommendationUseCase());
    }

    /**
     * Builds a SendPromotionEventUseCase from the post-execution thread and the promotion
     * repository. Every call fetches both again from the application component.
     */
    public final SendPromotionEventUseCase promotionUseCase() {
      return new SendPromotionEventUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Named loadDashboardUseCase, but it builds a SessionCloseUseCase. Thirteen
     * application-component values are passed positionally in that constructor's order, so any
     * change to that constructor must be mirrored here and in the review search copy.
     */
    public final SessionCloseUseCase loadDashboardUseCase() {
      return new SessionCloseUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FriendRecommendationActivity injectFriendRecommendationActivity(FriendRecommendationActivity instance) {
      BaseActivityInjector.injectUserRepository(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectSessionPreferencesDataSource(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLocaleController(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectAnalyticsSender(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectClock(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      // Building this presenter here creates another promotion and session-close use case pair,
      // used by this activity alone.
      BaseActivityInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter());
      BaseActivityInjector.injectLifeCycleLogObserver(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectApplicationDataSource(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // The screen presenter is built separately from the action-bar presenter above and shares no
      // subscription holder with it.
      PresenterInjector.injectPresenter(instance, friendRecommendationPresenter());
      return instance;
    }

    @Override
    public void inject(FriendRecommendationActivity view) {
      // Discards the returned instance, because the activity is filled in place.
      injectFriendRecommendationActivity(view);
    }
  }

  /**
   * Sub-component for the review search screen. It uses the same wiring pattern as the friend one,
   * plus four vocabulary use cases and extra screen fields.
   */
  public final class ReviewSearchComponentImpl implements ReviewSearchComponent {
    public final ReviewSearchModule reviewSearchModule;

    public ReviewSearchComponentImpl(ReviewSearchModule reviewSearchModule) {
      this.reviewSearchModule = reviewSearchModule;
    }

    /**
     * Identical to the friend sub-component's version. Each call builds its own holder and use
     * case pair.
     */
    public final BaseActionBarPresenter baseActionBarPresenter() {
      return new BaseActionBarPresenter(new CompositeSubscriptionHolder(), promotionUseCase(), loadDashboardUseCase(), y98.c(appComponentOf(DaggerPresentationComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserVocabularyPresenter reviewSearchPresenter() {
      // The view comes from the review search module through UserVocabularyViewFactory. Arguments
      // follow the constructor's order: vocabulary loading, audio download and favourite saving,
      // then session preferences and user vocabulary loading.
      return new UserVocabularyPresenter(new CompositeSubscriptionHolder(), UserVocabularyViewFactory.loadUserVocabularyView(reviewSearchModule), vocabularyReviewUseCase(), vocabularyUseCase(), vocabularySearchUseCase(), y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), userVocabularyUseCase());
    }

    public final SendPromotionEventUseCase promotionUseCase() {
      return new SendPromotionEventUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Named loadDashboardUseCase, but it builds a SessionCloseUseCase from the same thirteen
     * values, in the same order, as the friend sub-component.
     */
    public final SessionCloseUseCase loadDashboardUseCase() {
      return new SessionCloseUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a SaveVocabFavouriteUseCase built from the thread, the user repository and the
     * vocabulary repository, whatever the method name suggests.
     */
    public final SaveVocabFavouriteUseCase vocabularySearchUseCase() {
      return new SaveVocabFavouriteUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a DownloadVocabAudioUseCase. Its arguments are the thread, course repository, user
     * repository and vocabulary repository, in that order.
     */
    public final DownloadVocabAudioUseCase vocabularyUseCase() {
      return new DownloadVocabAudioUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unlike the other use cases here, LoadVocabularyUseCase takes the vocabulary repository
     * before the post-execution thread.
     */
    public final LoadVocabularyUseCase vocabularyReviewUseCase() {
      return new LoadVocabularyUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a LoadUserVocabularyUseCase from the thread, the vocabulary repository and the user
     * repository. It is the last argument of the screen presenter.
     */
    public final LoadUserVocabularyUseCase userVocabularyUseCase() {
      return new LoadUserVocabularyUseCase(y98.c(appComponentOf(DaggerPresentationComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Follows the same base-field sequence as the friend activity, then sets five review-search
     * fields. The presenter is set before the interface language, sound player, image loader and
     * monolingual checker.
     */
    public final ReviewSearchActivity injectReviewSearchActivity(ReviewSearchActivity instance) {
      BaseActivityInjector.injectUserRepository(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectSessionPreferencesDataSource(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLocaleController(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectAnalyticsSender(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectClock(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      // A separate action-bar presenter is built for this activity, with its own promotion and
      // session-close use cases.
      BaseActivityInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter());
      BaseActivityInjector.injectLifeCycleLogObserver(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectApplicationDataSource(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // Building the screen presenter here constructs all four vocabulary use cases, each fetching
      // its dependencies from the application component again.
      ReviewSearchInjector.injectPresenter(instance, reviewSearchPresenter());
      ReviewSearchInjector.injectInterfaceLanguage(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
      ReviewSearchInjector.injectSoundPlayer(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
      ReviewSearchInjector.injectImageLoader(instance, y98.c(appComponentOf(DaggerPresentationComponent.this).getImageLoader(), "Cannot return null from a non-@Nullable component method"));
      // The monolingual checker comes from sessionStateOf on the outer instance rather than from
      // an application-component getter, so it is not passed to y98.c.
      ReviewSearchInjector.injectMonolingualChecker(instance, sessionStateOf(DaggerPresentationComponent.this));
      return instance;
    }

    @Override
    public void inject(ReviewSearchActivity view) {
      // Discards the returned instance, because the activity is filled in place.
      injectReviewSearchActivity(view);
    }
  }
}

/*
 * Wires objects for notification receivers, a goal-sharing broadcast and the course screen, taking
 * every shared dependency from a parent ApplicationComponent through accessor calls. A Builder
 * supplies that parent and a NextUpStrategyModule, and the inner factories and injectors reach the
 * parent through the enclosing component instance. Each factory rejects a null target and then
 * returns an injector, and the injector's inject call writes fields into the target through
 * MembersInjector helpers. The course injector composes a CoursePresenter from many use cases,
 * each built fresh on every call. A null returned by any parent accessor fails at once with a
 * NullPointerException instead of reaching a constructor.
 */
package unnamed;
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;
import com.pelbeza.android.reward.broadcast.ShareCompletedGoalBroadcast;
import com.pelbeza.android.ui.course.CourseFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from Builder.build because the constructor is private; the inner classes are
 * non-static, so each one is bound to a single component and resolves the parent through
 * ApplicationComponent3.this.
 */
public final class ApplicationComponent3 implements ApplicationComponent2 {
  /**
   * This and the following Provider fields are public and not final, so code holding the component
   * can read or replace them; a consumer obtains the value with get() rather than at construction
   * time.
   */
  public Provider<NotificationReceiverComponent.Factory> notificationReceiverComponentFactoryProvider;

  public Provider<PushNotificationClickedReceiverComponent.Factory> pushNotificationClickedReceiverComponentFactoryProvider;

  public Provider<ShareGoalInjector.Factory> shareGoalInjectorFactoryProvider;

  public Provider<PostExecutionThread> postExecutionThreadProvider;

  public Provider<StudyPlanRepository> studyPlanRepositoryProvider;

  public Provider<LoadCourseUseCase> loadCourseUseCaseProvider;

  public Provider<LoadProgressUseCase> loadProgressUseCaseProvider;

  public Provider<AbTestExperiment> abTestExperimentProvider;

  public Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public Provider<ReferralFeatureFlag> referralFeatureFlagProvider;

  public Provider<PremiumChecker> premiumCheckerProvider;

  public Provider<NextUpExperiment> nextUpExperimentProvider;

  public Provider<NextUpDataSource> nextUpDataSourceProvider;

  public Provider<ApplicationDataSource> applicationDataSourceProvider;

  public Provider<ChurnDataSource> churnDataSourceProvider;

  /**
   * The parent component passed to Builder; final and set once in the constructor, and
   * Builder.build refuses to construct without it.
   */
  public final ApplicationComponent appComponent;

  /**
   * Holds the module chosen by Builder, which is either a caller-supplied instance or a default
   * created in build.
   */
  public final NextUpStrategyModule nextUpStrategyModule;

  /**
   * Stores both arguments without checks; the null checks live in Builder, which is the only
   * caller within this class.
   */
  private ApplicationComponent3(
      NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
    this.nextUpStrategyModule = nextUpStrategyModule;
    this.appComponent = appComponent;
  }

  /**
   * Injects an analytics sender into a ShareCompletedGoalBroadcast; the constructor argument is
   * only checked for null by the factory, and injection applies to whatever instance is later
   * passed to inject.
   */
  public final class ShareCompletedGoalInjector implements ShareGoalInjector {
    public ShareCompletedGoalInjector(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {}

    /**
     * Looks up the analytics sender from the parent on every call and returns the same broadcast
     * it was given, so a caller can chain on the result.
     */
    public final ShareCompletedGoalBroadcast injectShareCompletedGoalBroadcast(
        ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
      // The null check with its message makes a null sender from the parent fail here as a
      // NullPointerException, so the broadcast is never left with a null sender.
      ShareCompletedGoalBroadcast_MembersInjector.injectAnalyticsSender(
          shareCompletedGoalBroadcast,
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      return shareCompletedGoalBroadcast;
    }

    /**
     * Delegates and discards the returned instance, since the broadcast is modified in place.
     */
    @Override
    public void inject(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
      injectShareCompletedGoalBroadcast(shareCompletedGoalBroadcast);
    }
  }

  /**
   * Being an inner class, the factory must be created from a component instance, and its injectors
   * use that same component's parent.
   */
  public final class ShareCompletedGoalInjectorFactory implements ShareGoalInjector.Factory {
    public ShareCompletedGoalInjectorFactory() {}

    @Override
    public ShareGoalInjector create(ShareCompletedGoalBroadcast shareCompletedGoalBroadcast) {
      // A null broadcast throws NullPointerException here, at creation, instead of later when
      // inject runs.
      Preconditions.checkNotNull(shareCompletedGoalBroadcast);
      return new ShareCompletedGoalInjector(shareCompletedGoalBroadcast);
    }
  }

  /**
   * Produces the push-notification injector for a given receiver, following the same
   * null-check-then-wrap pattern as the other factories.
   */
  public final class PushNotificationInjectorFactory
      implements PushNotificationClickedReceiverComponent.Factory {
    public PushNotificationInjectorFactory() {}

    @Override
    public PushNotificationClickedReceiverComponent create(
        PushNotificationClickedReceiver pushNotificationClickedReceiver) {
      // Rejects a null receiver before any injector exists.
      Preconditions.checkNotNull(pushNotificationClickedReceiver);
      return new PushNotificationInjector(pushNotificationClickedReceiver);
    }
  }

  /**
   * Supplies a NotificationReceiver with an image loader and a bundle mapper taken from, or built
   * around, the parent's objects.
   */
  public final class NotificationReceiverInjector implements NotificationReceiverComponent {
    public NotificationReceiverInjector(NotificationReceiver notificationReceiver) {}

    /**
     * Builds a new NotificationBundleMapper around the parent's Gson on each call, so every
     * injected receiver gets its own mapper; a null Gson throws before the mapper is constructed.
     */
    public final NotificationBundleMapper createNotificationBundleMapper() {
      return new NotificationBundleMapper(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getGson(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the image loader before building the mapper; if the Gson lookup then returns null, the
     * NullPointerException leaves the receiver with its image loader already set but no mapper.
     */
    public final NotificationReceiver injectNotificationReceiver(
        NotificationReceiver notificationReceiver) {
      NotificationReceiver_MembersInjector.injectImageLoader(
          notificationReceiver,
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getImageLoader(),
              "Cannot return null from a non-@Nullable component method"));
      // The mapper is created at injection time rather than held by the injector, so repeated
      // inject calls hand the receiver a new mapper each time.
      NotificationReceiver_MembersInjector.injectNotificationBundleMapper(
          notificationReceiver, createNotificationBundleMapper());
      return notificationReceiver;
    }

    /**
     * Delegates to the method above; the receiver is changed in place, so the return value is not
     * needed.
     */
    @Override
    public void inject(NotificationReceiver notificationReceiver) {
      injectNotificationReceiver(notificationReceiver);
    }
  }

  /**
   * Creates one NotificationReceiverInjector per receiver, with the injector bound to this
   * component's parent.
   */
  public final class NotificationReceiverInjectorFactory
      implements NotificationReceiverComponent.Factory {
    public NotificationReceiverInjectorFactory() {}

    @Override
    public NotificationReceiverComponent create(NotificationReceiver notificationReceiver) {
      // A null receiver fails here with NullPointerException rather than at injection.
      Preconditions.checkNotNull(notificationReceiver);
      return new NotificationReceiverInjector(notificationReceiver);
    }
  }

  /**
   * Collects the two inputs for a component; appComponent must be set before build, while
   * nextUpStrategyModule is optional.
   */
  public static final class Builder {
    /**
     * Public and mutable; assigning null directly bypasses the setter check, but build then
     * replaces it with a default.
     */
    public NextUpStrategyModule nextUpStrategyModule;

    /**
     * Public and mutable; if it is left null, directly or by never calling the setter, build
     * throws instead of creating a component.
     */
    public ApplicationComponent appComponent;

    public Builder() {}

    /**
     * Rejects null immediately and returns the builder for chaining; calling it twice keeps the
     * last value.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, new Builder().appComponent(c).build() creates a default NextUpStrategyModule
     * and a component over c, while new Builder().build() fails; each call returns a new
     * component.
     */
    public ApplicationComponent2 build() {
      // The default is created only when nothing was supplied, so a module set through the setter
      // is kept.
      if (nextUpStrategyModule == null) {
        this.nextUpStrategyModule = new NextUpStrategyModule();
      }
      // Throws IllegalStateException naming ApplicationComponent when no parent was set; the
      // module default above has already been applied, but no component is created.
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new ApplicationComponent3(nextUpStrategyModule, appComponent);
    }

    /**
     * Rejects null and returns the builder; it can be called before or after appComponent.
     */
    public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
      this.nextUpStrategyModule = Preconditions.checkNotNull(nextUpStrategyModule);
      return this;
    }
  }

  /**
   * Builds the CoursePresenter and its use cases for a CourseFragment; the presenter mixes objects
   * built here with values from the Provider fields and from the parent component.
   */
  public final class CourseFragmentInjector implements CoursePresentationComponent {
    /**
     * This and the following Provider fields are read through get() when a presenter is built, so
     * those read in createCoursePresenter must be assigned before that call or it throws
     * NullPointerException.
     */
    public Provider<CourseViewModel> courseViewModelProvider;

    public Provider<DashboardExperiment> dashboardExperimentProvider;

    public Provider<ProgressUseCase> progressUseCaseProvider;

    public Provider<LeaderboardUserLoader> leaderboardUserLoaderProvider;

    public Provider<LearnerProfileStatsExperiment> learnerProfileStatsExperimentProvider;

    public Provider<LeaderboardUserDynamicVariablesResolver> leaderboardResolverProvider;

    public Provider<LessonStatsUseCase> lessonStatsUseCaseProvider;

    public Provider<GetLastCachedUnitUseCase> getLastCachedUnitUseCaseProvider;

    /**
     * Supplies the course view to the presenter through
     * CourseFragmentModule_CourseViewFactory.courseView.
     */
    public final CourseFragmentModule courseFragmentModule;

    public CourseFragmentInjector(CourseFragmentModule courseFragmentModule) {
      this.courseFragmentModule = courseFragmentModule;
    }

    /**
     * The argument order must match the CoursePresenter constructor exactly. Arguments are
     * evaluated left to right, so a null from a parent accessor midway aborts with
     * NullPointerException after the earlier use cases have been built. Each call creates a new
     * CompositeSubscriptionHolder and new use cases, so two presenters share none of these.
     */
    public final CoursePresenter createCoursePresenter() {
      return new CoursePresenter(
          new CompositeSubscriptionHolder(),
          CourseFragmentModule_CourseViewFactory.courseView(courseFragmentModule),
          courseViewModelProvider.get(),
          createLeaderboardUseCase(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getLoadProgressUseCase(),
              "Cannot return null from a non-@Nullable component method"),
          createCourseProgressUseCase(),
          createUserStatsUseCase(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          createCourseRefreshUseCase(),
          createStudyPlanUseCase(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPartnersDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          createLoadProgressUseCase(),
          createUnitProgressUseCase(),
          createProgressSaveUseCase(),
          createSessionSyncUseCase(),
          createGrammarVocabUseCase(),
          createCourseListUseCase(),
          createGrammarReviewUseCase(),
          progressUseCaseProvider.get(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPremiumChecker(),
              "Cannot return null from a non-@Nullable component method"),
          leaderboardUserLoaderProvider.get(),
          createStreakUseCase(),
          leaderboardResolverProvider.get(),
          createPointAwardUseCase(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getNetworkTypeChecker(),
              "Cannot return null from a non-@Nullable component method"),
          lessonStatsUseCaseProvider.get(),
          promotionUseCaseOf(ApplicationComponent3.this),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPromotionHolder(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getNextUpSocialABCExperiment(),
              "Cannot return null from a non-@Nullable component method"),
          getLastCachedUnitUseCaseProvider.get(),
          createLoadCourseOverviewUseCase(),
          createSessionPreferenceUseCase(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getOpenActivityFromDashboardExperiment(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getDailyFreeLessonsExperiment(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines three new mappers into a CourseUiMapper; it performs no parent lookups, so it
     * cannot fail on a null accessor.
     */
    public final CourseUiMapper createDataLoaderSet() {
      return new CourseUiMapper(
          new LanguageDomainMapper(), new ComponentUiMapper(), new TranslationMapUIDomainMapper());
    }

    /**
     * Argument order is thread, vocabulary repository, grammar repository, then session
     * preferences, all taken from the parent with a null check on each.
     */
    public final GrammarVocabUseCase createGrammarVocabUseCase() {
      return new GrammarVocabUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getVocabRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getGrammarRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the use case through SessionSyncUseCase_Factory.newInstance and then runs member
     * injection. One call also builds a progress sync use case, which in turn builds a
     * course-with-progress use case and a completion checker, so a single call constructs the
     * whole chain anew.
     */
    public final SessionSyncUseCase createSessionSyncUseCase() {
      SessionSyncUseCase sessionSyncUseCase =
          SessionSyncUseCase_Factory.newInstance(
              createProgressSyncUseCase(),
              createCourseComponentResolver(),
              createWeeklyChallengesUseCase(),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getVocabRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                  "Cannot return null from a non-@Nullable component method"));
      // Member injection runs after construction, so members it sets are not yet available while
      // the constructor runs.
      injectSessionSyncUseCase(sessionSyncUseCase);
      return sessionSyncUseCase;
    }

    /**
     * Follows the same construct-then-inject pattern as the session sync builder; its first
     * argument is a newly built course-with-progress use case.
     */
    public final ProgressSyncUseCase createProgressSyncUseCase() {
      ProgressSyncUseCase progressSyncUseCase =
          ProgressSyncUseCase_Factory.newInstance(
              createLoadCourseWithProgressUseCase(),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getProgressRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
                  "Cannot return null from a non-@Nullable component method"));
      // Applies member injection before the instance is handed to the session sync use case.
      injectProgressSyncUseCase(progressSyncUseCase);
      return progressSyncUseCase;
    }

    /**
     * Wraps the parent's user repository, which fails with NullPointerException if the repository
     * is null.
     */
    public final UserDetailsProvider createUserDetailsProvider() {
      return new UserDetailsProvider(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the parent's OfflineChecker directly and also through createCourseOfflineChecker,
     * which looks it up again, so each build queries that accessor twice and fails if either
     * lookup returns null.
     */
    public final LoadCourseOverviewUseCase createLoadCourseOverviewUseCase() {
      return new LoadCourseOverviewUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getCourseRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getUserRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getComponentAccessResolver(),
              "Cannot return null from a non-@Nullable component method"),
          createComponentDownloadResolver(),
          createCourseOfflineChecker(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getOfflineChecker(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          createSocialCardExperiment());
    }

    /**
     * Performs injection on the fragment in place through injectCourseFragment.
     */
    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    /**
     * Argument order is thread, study plan repository, course repository, then session
     * preferences.
     */
    public final StudyPlanUseCase createStudyPlanUseCase() {
      return new StudyPlanUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getStudyPlanRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getCourseRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This constructor takes the repository first and the thread second, the reverse of most of
     * the use cases here, so reordering the arguments would not type-check or would mismatch.
     */
    public final GrammarReviewUseCase createGrammarReviewUseCase() {
      return new GrammarReviewUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getGrammarRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the parent's thread with its progress repository, in that order.
     */
    public final CourseProgressUseCase createCourseProgressUseCase() {
      return new CourseProgressUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same two parent objects as the course progress builder, in the same order, yet
     * produces a separate instance.
     */
    public final UnitProgressUseCase createUnitProgressUseCase() {
      return new UnitProgressUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the parent's thread with its user repository.
     */
    public final UserStatsUseCase createUserStatsUseCase() {
      return new UserStatsUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the parent's LoadCourseUseCase and LoadProgressUseCase with a newly built
     * completion checker; it is reached through the progress sync builder.
     */
    public final LoadCourseWithProgressUseCase createLoadCourseWithProgressUseCase() {
      return new LoadCourseWithProgressUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getLoadCourseUseCase(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getLoadProgressUseCase(),
              "Cannot return null from a non-@Nullable component method"),
          createComponentCompletionChecker());
    }

    /**
     * Pairs the thread with the parent's leaderboard repository; createCoursePresenter calls it to
     * supply a fresh leaderboard use case.
     */
    public final LoadLeaderboardUseCase createLeaderboardUseCase() {
      return new LoadLeaderboardUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getLeaderboardRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the parent's user repository, the same source the user stats and course refresh
     * builders use.
     */
    public final StreakUseCase createStreakUseCase() {
      return new StreakUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Repository comes first and the thread second, matching the GrammarReviewUseCase order rather
     * than the thread-first pattern.
     */
    public final CourseListUseCase createCourseListUseCase() {
      return new CourseListUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getCourseRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the thread with the parent's weekly challenges repository; it is reached through the
     * session sync builder.
     */
    public final WeeklyChallengesUseCase createWeeklyChallengesUseCase() {
      return new WeeklyChallengesUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getWeeklyChallengesRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines session preferences with the parent's OfflineChecker; each call repeats both
     * lookups.
     */
    public final CourseOfflineChecker createCourseOfflineChecker() {
      return new CourseOfflineChecker(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getOfflineChecker(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the thread with the parent's point award repository.
     */
    public final PointAwardUseCase createPointAwardUseCase() {
      return new PointAwardUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPointAwardRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the thread with the progress repository; the same two parent objects also feed the
     * load, course progress and unit progress builders.
     */
    public final ProgressSaveUseCase createProgressSaveUseCase() {
      return new ProgressSaveUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a ProgressLoadUseCase; createCoursePresenter passes both this and the parent's
     * getLoadProgressUseCase result as separate arguments.
     */
    public final ProgressLoadUseCase createLoadProgressUseCase() {
      return new ProgressLoadUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the parent's AbTestExperiment and is built anew for each course overview use case.
     */
    public final SocialCardExperiment createSocialCardExperiment() {
      return new SocialCardExperiment(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getAbTestExperiment(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates a new ComponentUiMapper for each call and pairs it with the parent's session
     * preferences.
     */
    public final SessionPreferenceUseCase createSessionPreferenceUseCase() {
      return new SessionPreferenceUseCase(
          new ComponentUiMapper(),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the thread with the parent's user repository, in that order.
     */
    public final CourseRefreshUseCase createCourseRefreshUseCase() {
      return new CourseRefreshUseCase(
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponentOf(ApplicationComponent3.this).getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }
}

/*
 * Builds and injects the object graph for a RewardActivity. Shared objects come from an
 * ApplicationComponent, and presenters and use cases are constructed anew on each create call.
 * Instances come from Builder, which requires both the application component and the activity. The
 * constructor runs initialize, so the provider fields exist before inject is called. inject fills
 * the base action bar fields first, then the purchase presenter, the reward presenter and the
 * interface language. Every value read from the application component goes through
 * checkNotNullFromComponent with the same non-@Nullable message. Only the stats presenter comes
 * through a DoubleCheck2-wrapped provider.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.reward.activity.RewardActivity;

public final class RewardActivityComponent implements RewardComponent {
   /**
    * Source of all app-wide collaborators. It is queried again on each create call rather than
    * cached per value here.
    */
   public final ApplicationComponent appComponent;
   /**
    * Activity handed to the purchase and reward presenters as they are built.
    */
   public final RewardActivity activity;

   /**
    * Assigned in initialize, which the constructor calls, so it is set before any create method
    * can read it.
    */
   public Provider2<EndOfLessonStatsPresenter> rewardPresenterProvider;
   public Provider2<PostExecutionThread> postExecutionThreadProvider;
   public Provider2<StudyPlanDataSource> studyPlanRepositoryProvider;

   /**
    * Stores both arguments and then wires the providers. The non-null checks happen in Builder,
    * not here.
    */
   public RewardActivityComponent(ApplicationComponent appComponent, RewardActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
      this.initialize(appComponent, activity);
   }


    public static RewardComponent.Builder builder() {
        return new RewardActivityComponent.Builder();
    }
   /**
    * Fills the fields of the activity passed in, through injectRewardActivity.
    */
   @Override
   public void inject(RewardActivity activity) {
      this.injectRewardActivity(activity);
   }

   /**
    * Each call creates a presenter with its own CompositeSubscription and fresh promotion and
    * session-close use cases. Only the PromotionHolder is shared from the application component.
    */
   public final BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
         new CompositeSubscription(),
         this.createPromotionUseCase(),
         this.createSessionUseCase(),
         (PromotionHolder) Preconditions7.checkNotNullFromComponent(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method")
      );
   }

   /**
    * Combines four app-wide collaborators with a new AbTestConfig from createAbTestUseCase, in the
    * order the constructor takes them.
    */
   public final LoadNextComponentUseCase createCourseUseCase() {
      return new LoadNextComponentUseCase(
         (CourseRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
         (ComponentAccessResolver) Preconditions7.checkNotNullFromComponent(this.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"),
         (UserRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
         (PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
         this.createAbTestUseCase()
      );
   }

   /**
    * Binds the new presenter to the stored activity and a freshly built upgrade use case.
    */
   public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
      return new MakeUserPremiumPresenter(new CompositeSubscription(), this.activity, this.createUserUseCase());
   }

   public final UpgradeToPremiumPlusUseCase createUserUseCase() {
      return new UpgradeToPremiumPlusUseCase(
         (PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
         (UserRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method")
      );
   }

   /**
    * Mixes fresh use cases, a new ComponentUiMapper and app-wide sources with the stats presenter
    * from rewardPresenterProvider. That field must already be set, which the constructor's call to
    * initialize ensures.
    */
   public final CourseCompletionPresenter createRewardActivityPresenter() {
      return new CourseCompletionPresenter(
         new CompositeSubscription(),
         this.activity,
         this.createCourseUseCase(),
         (UserRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
         new ComponentUiMapper(),
         (OfflineChecker) Preconditions7.checkNotNullFromComponent(this.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"),
         (UserDataStorage) Preconditions7.checkNotNullFromComponent(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
         this.createStudyPlanDisclosureUseCase(),
         (DailyFreeLessonExperiment) Preconditions7.checkNotNullFromComponent(this.appComponent.getDailyFreeLessonsExperiment(), "Cannot return null from a non-@Nullable component method"),
         this.rewardPresenterProvider.get()
      );
   }

   public final SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
         (PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
         (PromotionRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method")
      );
   }

   /**
    * Fetches thirteen collaborators one at a time, each null-checked with the shared message. They
    * are passed to SessionCloseUseCase in the order they are read.
    */
   public final SessionCloseUseCase createSessionUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"
      );
      UserRepository userRepository = (UserRepository)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"
      );
      NotificationRepository notificationRepository = (NotificationRepository)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"
      );
      ProgressRepository progressRepository = (ProgressRepository)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"
      );
      UserDataStorage sessionPreferencesDataSource = (UserDataStorage)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"
      );
      InternalMediaDataSource internalMediaDataSource = (InternalMediaDataSource)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"
      );
      CourseRepository courseRepository = (CourseRepository)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"
      );
      CourseProgressUseCase loadProgressUseCase = (CourseProgressUseCase)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"
      );
      LoadCourseUseCase loadCourseUseCase = (LoadCourseUseCase)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"
      );
      AppBoyDataManager appBoyDataManager = (AppBoyDataManager)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"
      );
      FriendRepository friendRepository = (FriendRepository)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"
      );
      VocabRepository2 vocabRepository = (VocabRepository2)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"
      );
      CourseConfigSource courseConfigRepository = (CourseConfigSource)Preconditions7.checkNotNullFromComponent(
         this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"
      );
      return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
   }

   /**
    * The OnboardingPreferences argument is supplied by getStudyPlanDisclosureResolver.
    */
   public final ShouldShowStudyPlanDisclosureUseCase createStudyPlanDisclosureUseCase() {
      return new ShouldShowStudyPlanDisclosureUseCase(
         (PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
         (CourseRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
         (OnboardingPreferences) Preconditions7.checkNotNullFromComponent(
            this.appComponent.getStudyPlanDisclosureResolver(), "Cannot return null from a non-@Nullable component method"
         ),
         (UserDataStorage) Preconditions7.checkNotNullFromComponent(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method")
      );
   }

   /**
    * Wraps the app-wide AbTestExperiment in a new AbTestConfig on each call.
    */
   public final AbTestConfig createAbTestUseCase() {
      return new AbTestConfig((AbTestExperiment)Preconditions7.checkNotNullFromComponent(
            this.appComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"
         ));
   }

   /**
    * Creates two providers that read the application component only when get() is called. The
    * stats presenter factory built from them is wrapped with DoubleCheck2.provider.
    */
   public final void initialize(ApplicationComponent appComponent, RewardActivity activity) {
      this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponent);
      this.studyPlanRepositoryProvider = new StudyPlanRepositoryProvider(appComponent);
      this.rewardPresenterProvider = DoubleCheck2.provider(StatsPresenterFactory.create(this.postExecutionThreadProvider, this.studyPlanRepositoryProvider));
   }

   /**
    * Follows the class hierarchy: eight base action bar fields, then the purchase activity's
    * presenter, then the reward activity's own presenter and language. Each create call builds new
    * objects, so injecting the same activity twice gives it new presenters, apart from what
    * rewardPresenterProvider returns.
    */
   public final RewardActivity injectRewardActivity(RewardActivity activity) {
      BaseActionBarActivityMembersInjector.injectUserRepository(
         activity, (UserRepository)Preconditions7.checkNotNullFromComponent(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method")
      );
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(
         activity,
         (UserDataStorage)Preconditions7.checkNotNullFromComponent(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method")
      );
      BaseActionBarActivityMembersInjector.injectLocaleController(
         activity, (LocaleController)Preconditions7.checkNotNullFromComponent(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method")
      );
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(
         activity, (AbstractAnalyticsTracker)Preconditions7.checkNotNullFromComponent(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method")
      );
      BaseActionBarActivityMembersInjector.injectClock(activity, (TimeProvider)Preconditions7.checkNotNullFromComponent(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, this.createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(
         activity, (LifeCycleLogger)Preconditions7.checkNotNullFromComponent(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method")
      );
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(
         activity,
         (ApplicationDataSource)Preconditions7.checkNotNullFromComponent(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method")
      );
      BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(activity, this.createMakeUserPremiumPresenter());
      RewardActivityMembersInjector.injectRewardActivityPresenter(activity, this.createRewardActivityPresenter());
      RewardActivityMembersInjector.injectInterfaceLanguage(
         activity, (Language)Preconditions7.checkNotNullFromComponent(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method")
      );
      return activity;
   }

   /**
    * Collects the two inputs this component needs. Each setter null-checks its argument, and build
    * checks that both were set before constructing.
    */
   public static final class Builder implements RewardComponent.Builder {
      public ApplicationComponent appComponent;
      public RewardActivity activity;

      public Builder() {
      }

       @Override
       public Builder appComponent(ApplicationComponent appComponent) {
         // Calling a setter again overwrites the earlier value, so the last one set is used.
         this.appComponent = ((ApplicationComponent) Preconditions7.checkNotNull((ApplicationComponent) appComponent));
         return this;
      }

       @Override
       public Builder activity(RewardActivity activity) {
         this.activity = ((RewardActivity) Preconditions7.checkNotNull((RewardActivity) activity));
         return this;
      }

       @Override
       public RewardComponent build() {
         // Catches a setter that was never called at build time instead of later during injection.
         Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
         Preconditions7.checkBuilderRequirement(this.activity, RewardActivity.class);
         return new RewardActivityComponent(this.appComponent, this.activity);
      }
   }

   /**
    * Looks up the post-execution thread from the application component on every get(), with the
    * same null check.
    */
   public static class PostExecutionThreadProvider implements Provider2<PostExecutionThread> {
      public final ApplicationComponent appComponent;

      public PostExecutionThreadProvider(ApplicationComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public PostExecutionThread get() {
         return (PostExecutionThread)Preconditions7.checkNotNullFromComponent(
            this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"
         );
      }
   }

   /**
    * Looks up the study plan repository from the application component on every get(), with the
    * same null check.
    */
   public static class StudyPlanRepositoryProvider implements Provider2<StudyPlanDataSource> {
      public final ApplicationComponent appComponent;

      public StudyPlanRepositoryProvider(ApplicationComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public StudyPlanDataSource get() {
         return (StudyPlanDataSource)Preconditions7.checkNotNullFromComponent(
            this.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"
         );
      }
   }
}

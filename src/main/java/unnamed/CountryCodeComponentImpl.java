/*
 * Assembles and injects the dependencies of a CountryCodeActivity from an ApplicationComponent.
 * The Builder stores the application component, build wraps it in this class, and inject then
 * fills the activity's fields one by one through BaseActionBarActivityMembersInjector. Most values
 * come straight from appComponent getters, each passed through Preconditions7.ensureNotNull with
 * the same message. The presenter and its two use cases are instead built fresh by the create
 * methods on every injection. No state is kept apart from the application component.
 */
package unnamed;

import com.pelbeza.android.signup.register.CountryCodeActivity;

public final class CountryCodeComponentImpl implements SignUpComponent {
   /**
    * Sole source of every dependency handed out here; it is set once in the constructor and never
    * replaced.
    */
   public final ApplicationComponent appComponent;

   public CountryCodeComponentImpl(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }

   /**
    * Builds a new presenter on each call from a new wv1, a new SendPromotionEventUseCase, a new
    * SessionCloseUseCase and the application's PromotionHolder. Two injected activities therefore
    * get separate presenters and separate use cases.
    */
   public final BaseActionBarPresenter createPromotionPresenter() {
      wv1 subscription = new wv1();
      SendPromotionEventUseCase promotionUseCase = this.createPromotionUseCase();
      SessionCloseUseCase loadUserDataUseCase = this.createLoadUserDataUseCase();
      PromotionHolder promotionHolder = (PromotionHolder) Preconditions7.ensureNotNull(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method");
      return new BaseActionBarPresenter(subscription, promotionUseCase, loadUserDataUseCase, promotionHolder);
   }

   /**
    * Needs only two dependencies, the post-execution thread and the promotion repository, passed
    * in that constructor order.
    */
   public final SendPromotionEventUseCase createPromotionUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions7.ensureNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      PromotionRepository promotionRepository = (PromotionRepository)Preconditions7.ensureNotNull(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method");
      return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
   }

   /**
    * Returns a SessionCloseUseCase built from thirteen application-level values;
    * getPostExecutionThread is read again here rather than shared with createPromotionUseCase.
    */
   public final SessionCloseUseCase createLoadUserDataUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions7.ensureNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = (UserRepository)Preconditions7.ensureNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      NotificationRepository notificationRepository = (NotificationRepository)Preconditions7.ensureNotNull(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method");
      ProgressRepository progressRepository = (ProgressRepository)Preconditions7.ensureNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method");
      SessionPreferencesDataSource sessionPreferencesDataSource = (SessionPreferencesDataSource)Preconditions7.ensureNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
      InternalMediaDataSource internalMediaDataSource = (InternalMediaDataSource)Preconditions7.ensureNotNull(this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method");
      CourseRepository courseRepository = (CourseRepository)Preconditions7.ensureNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
      CourseProgressUseCase loadProgressUseCase = (CourseProgressUseCase)Preconditions7.ensureNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method");
      LoadCourseUseCase loadCourseUseCase = (LoadCourseUseCase)Preconditions7.ensureNotNull(this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method");
      AppBoyDataManager appBoyDataManager = (AppBoyDataManager)Preconditions7.ensureNotNull(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method");
      FriendRepository friendRepository = (FriendRepository)Preconditions7.ensureNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method");
      VocabRepository2 vocabRepository = (VocabRepository2)Preconditions7.ensureNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method");
      CourseConfigSource courseConfigRepository = (CourseConfigSource)Preconditions7.ensureNotNull(this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method");
      // Arguments must follow the constructor's order: the thread first, then the twelve
      // repositories, data sources and use cases exactly as read above.
      return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
   }

   /**
    * Sets eight fields on the activity and returns the same instance. The presenter is the only
    * one of them built here rather than taken from appComponent.
    */
   public final CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity activity) {
      BaseActionBarActivityMembersInjector.injectUserRepository(activity, (UserRepository)Preconditions7.ensureNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, (SessionPreferencesDataSource)Preconditions7.ensureNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(activity, (LocaleController)Preconditions7.ensureNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, (AbstractAnalyticsTracker)Preconditions7.ensureNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(activity, (TimeProvider)Preconditions7.ensureNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      // Creating the presenter at this point runs createPromotionPresenter, and with it both
      // use-case factories, once per injection.
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, this.createPromotionPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, (LifeCycleLogger)Preconditions7.ensureNotNull(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, (ApplicationDataSource)Preconditions7.ensureNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      return activity;
   }

   public static CountryCodeComponentImpl.Builder builder() {
      return new CountryCodeComponentImpl.Builder();
   }

   /**
    * Satisfies SignUpComponent by delegating and discarding the returned activity.
    */
   @Override
   public void inject(CountryCodeActivity activity) {
      this.injectCountryCodeActivity(activity);
   }

   /**
    * Collects the application component before build. Each build call creates a new component over
    * whatever value is stored at that moment.
    */
   public static final class Builder {
      public ApplicationComponent appComponent;

      public Builder() {
      }

      public SignUpComponent build() {
         // The stored appComponent goes to ensureBuilderRequirement before use, so the
         // appComponent setter is expected to be called before build.
         Preconditions7.ensureBuilderRequirement(this.appComponent, ApplicationComponent.class);
         return new CountryCodeComponentImpl(this.appComponent);
      }

      public CountryCodeComponentImpl.Builder appComponent(ApplicationComponent component) {
         // The argument is passed through ensureNotNullArgument before being stored; returning
         // this allows calls to be chained.
         this.appComponent = (ApplicationComponent)Preconditions7.ensureNotNullArgument(component);
         return this;
      }
   }
}

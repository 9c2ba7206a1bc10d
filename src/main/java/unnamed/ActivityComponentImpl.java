/*
 * Builds the object graph for one SendingConversationActivity: a nested builder collects an
 * ApplicationComponent and the activity, and inject fills the activity's fields from them. Each
 * dependency either comes straight from the application component, passed through
 * Preconditions7.checkNotNullFromComponent, or from a factory method here that constructs a new
 * presenter or use case on every call. Nothing is cached between calls, so two injections get
 * separate presenters, CompositeSubscriptions and use cases while sharing whatever instances the
 * application component hands back.
 */
package unnamed;

import com.pelbeza.android.reward.conversation_reward.SendingConversationActivity;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Source of all app-wide dependencies; every getter is called again on each use rather than its
   * result being stored here.
   */
  public final ApplicationComponent appComponent;
  /**
   * Passed into MakeUserPremiumPresenter; inject writes into whatever instance it is given, which
   * is a separate argument from this field.
   */
  public final SendingConversationActivity activity;
  
  public ActivityComponentImpl(ApplicationComponent appComponentParam,
      SendingConversationActivity activityParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
  }
  
  /**
   * Callers set both appComponent and activity on the returned builder before calling build.
   */
  public static ActivityComponent.Builder builder() {
    return new ActivityComponentBuilder();
  }
  
  @Override
  public void inject(SendingConversationActivity activityParam) {
    // The populated instance returned by injectConversationActivity is discarded here, since the
    // caller already holds it.
    injectConversationActivity(activityParam);
  }
  
  public final BaseActionBarPresenter baseActionBarPresenter() {
    // Each call builds a new presenter with its own CompositeSubscription and new
    // SendPromotionEventUseCase and SessionCloseUseCase, so the thirteen lookups in courseUseCase
    // run again too.
    return new BaseActionBarPresenter(new CompositeSubscription(), promotionUseCase(), courseUseCase(), Preconditions7.checkNotNullFromComponent(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
  }
  
  public final MakeUserPremiumPresenter makeUserPremiumPresenter() {
    return new MakeUserPremiumPresenter(new CompositeSubscription(), activity, userDataUseCase());
  }
  
  public final UpgradeToPremiumPlusUseCase userDataUseCase() {
    // Built from the post-execution thread and the user repository; a new instance is returned on
    // every call.
    return new UpgradeToPremiumPlusUseCase(Preconditions7.checkNotNullFromComponent(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  public final SendPromotionEventUseCase promotionUseCase() {
    return new SendPromotionEventUseCase(Preconditions7.checkNotNullFromComponent(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  public final SessionCloseUseCase courseUseCase() {
    // Argument order must match the SessionCloseUseCase constructor: thirteen dependencies, all
    // fetched from appComponent at the moment of the call.
    return new SessionCloseUseCase(Preconditions7.checkNotNullFromComponent(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions7.checkNotNullFromComponent(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  public final SendingConversationActivity injectConversationActivity(
      SendingConversationActivity instance) {
    // Fields of the base action-bar layer are filled first, and the purchase-layer presenter is
    // set last.
    BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.checkNotNullFromComponent(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.checkNotNullFromComponent(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.checkNotNullFromComponent(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.checkNotNullFromComponent(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.checkNotNullFromComponent(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // A fresh presenter for each injection, not shared with any other activity.
    BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter());
    BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.checkNotNullFromComponent(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.checkNotNullFromComponent(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter());
    // Returns the same instance it received, now populated.
    return instance;
  }
  
  /**
   * Mutable holder for the two required inputs; each setter returns this so calls can be chained.
   */
  public static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    public ApplicationComponent appComponent;
    
    public SendingConversationActivity activity;
    
    @Override
    public ActivityComponentBuilder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions7.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public ActivityComponentBuilder activity(SendingConversationActivity activity) {
      this.activity = Preconditions7.checkNotNull(activity);
      return this;
    }
    
    @Override
    public ActivityComponent build() {
      // Both inputs are checked here before the component is constructed, so a builder whose
      // setter was never called is caught at build time rather than at injection.
      Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      Preconditions7.checkBuilderRequirement(activity, SendingConversationActivity.class);
      return new ActivityComponentImpl(appComponent, activity);
    }
  }
}

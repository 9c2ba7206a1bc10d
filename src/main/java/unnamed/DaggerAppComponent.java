/*
 * Builds the object graph for six settings-area activities. A builder takes an
 * ApplicationComponent, the top-level component wraps it, and getBindings pairs each activity
 * class with a provider whose get() returns a new factory for that activity. Calling create on a
 * factory with an activity gives a per-activity component, and calling inject on that component
 * fills the activity's fields through its injectMembers method. Presenters and use cases are
 * constructed anew by private create methods on every inject, while repositories, data sources and
 * other shared services are read from the ApplicationComponent held by the outer instance. The
 * per-activity classes are non-static inner classes, so an outer instance must exist before any
 * factory or component can be made.
 */
package unnamed;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;
import com.pelbeza.android.settings.edituser.country.EditCountryActivity;
import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;
import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;
import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import java.util.Map;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once in initialize and never reassigned afterwards. Its get() builds a new
   * EditUsernameComponentBuilder on every call, so two lookups never share a factory object.
   */
  private Provider2<EditUsernameActivityInjector.Builder> editUsernameBuilderProvider;

  /**
   * Typed by EditUserAboutMeInjector.Factory rather than a Component.Factory like most of its
   * neighbours. Like the other provider fields, it is filled in initialize and read by
   * getBindings.
   */
  private Provider2<EditUserAboutMeInjector.Factory> editUserAboutMeBuilderProvider;

  /**
   * Provider for the edit-country factory. It is set in initialize, and each get() call returns a
   * new EditCountryComponentBuilder.
   */
  private Provider2<EditCountryComponent.Factory> editCountryBuilderProvider;

  /**
   * Provider for the edit-notifications factory. Each get() call returns a new
   * EditNotificationsComponentBuilder bound to this outer instance.
   */
  private Provider2<EditNotificationsComponent.Factory> editNotificationsBuilderProvider;

  /**
   * Provider for the interface-language factory. Its get() returns an
   * EditUserInterfaceLanguageComponentBuilder, which hands out components that set a
   * CourseRepository instead of a presenter.
   */
  private Provider2<EditUserInterfaceLanguageComponent.Factory> editUserInterfaceLanguageBuilderProvider;

  /**
   * Provider for the efficacy-study factory. The components it leads to only fill the eight fields
   * shared with the other activities.
   */
  private Provider2<EfficacyStudyComponent.Factory> efficacyStudyBuilderProvider;

  /**
   * This is the single source of every app-wide dependency in this graph. It is final and set once
   * by the constructor, and the inner component classes read it through getApplicationComponent,
   * not directly.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so DaggerAppComponentBuilder.build is the only way to get an instance. The field is
   * stored before initialize runs, but initialize never reads its parameter, so the six providers
   * depend only on this enclosing instance.
   */
  private DaggerAppComponent(
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  /**
   * Entry point for callers. Obtain a builder, pass a component to appComponent, then call build.
   */
  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Fills all six provider fields. Each anonymous Provider2 captures this outer instance, so the
   * builder its get() returns is an inner-class object tied to this component and to its
   * applicationComponent. Nothing here is cached: a provider hands out a new builder on every
   * get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.editUsernameBuilderProvider = new Provider2<EditUsernameActivityInjector.Builder>() {
      @Override
      public EditUsernameActivityInjector.Builder get() {
        // Returns a new object on each call. Calling get() twice gives two distinct
        // EditUsernameComponentBuilder instances.
        return new EditUsernameComponentBuilder();
      }
    };
    this.editUserAboutMeBuilderProvider = new Provider2<EditUserAboutMeInjector.Factory>() {
      @Override
      public EditUserAboutMeInjector.Factory get() {
        // Returns a new EditUserAboutMeComponentBuilder on each call. That builder satisfies the
        // EditUserAboutMeInjector.Factory type that this provider declares.
        return new EditUserAboutMeComponentBuilder();
      }
    };
    this.editCountryBuilderProvider = new Provider2<EditCountryComponent.Factory>() {
      @Override
      public EditCountryComponent.Factory get() {
        // Returns a new EditCountryComponentBuilder. Because that class is a non-static inner
        // class, the builder is created against this outer instance.
        return new EditCountryComponentBuilder();
      }
    };
    this.editNotificationsBuilderProvider = new Provider2<EditNotificationsComponent.Factory>() {
      @Override
      public EditNotificationsComponent.Factory get() {
        // Returns a new EditNotificationsComponentBuilder on each call, with no state shared
        // between calls.
        return new EditNotificationsComponentBuilder();
      }
    };
    this.editUserInterfaceLanguageBuilderProvider = new Provider2<EditUserInterfaceLanguageComponent.Factory>() {
      @Override
      public EditUserInterfaceLanguageComponent.Factory get() {
        // Returns a new EditUserInterfaceLanguageComponentBuilder. Its create method returns the
        // component typed EditUserInterfaceLanguageComponent.
        return new EditUserInterfaceLanguageComponentBuilder();
      }
    };
    this.efficacyStudyBuilderProvider = new Provider2<EfficacyStudyComponent.Factory>() {
      @Override
      public EfficacyStudyComponent.Factory get() {
        // Returns a new EfficacyStudyComponentBuilder. It is the last of the six provider bodies
        // that initialize sets up.
        return new EfficacyStudyComponentBuilder();
      }
    };
  }

  // Maps each settings activity to the provider of its injector factory.
  @Override
  public Map<Class<?>, Provider2<MembersInjector2.Factory<?>>> getBindings() {
    x98 bindings = x98.b(6);
    // Keys are the activity Class objects, which compare by identity, so a subclass of one of
    // these activities is a different key. The values are the provider fields, which initialize
    // has already filled because the constructor is the only way to obtain an instance.
    bindings.c(EditUsernameActivity.class, editUsernameBuilderProvider);
    bindings.c(EditUserAboutMeActivity.class, editUserAboutMeBuilderProvider);
    bindings.c(EditCountryActivity.class, editCountryBuilderProvider);
    bindings.c(EditNotificationsActivity.class, editNotificationsBuilderProvider);
    bindings.c(EditUserInterfaceLanguageActivity.class, editUserInterfaceLanguageBuilderProvider);
    bindings.c(EfficacyStudyActivity.class, efficacyStudyBuilderProvider);
    return bindings.a();
  }

  /**
   * A static accessor that takes the outer instance explicitly. The inner component classes call
   * it as getApplicationComponent(DaggerAppComponent.this) to reach the private final field.
   */
  private static ApplicationComponent getApplicationComponent(DaggerAppComponent instance) {
    return instance.applicationComponent;
  }

  /**
   * Collects the one required input before construction. A single builder can call build more than
   * once, and each call yields a separate DaggerAppComponent wrapping the same
   * ApplicationComponent.
   */
  public static final class DaggerAppComponentBuilder {
    /**
     * Stays null until appComponent is called. build checks this field before it constructs
     * anything.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to create a builder.
     */
    private DaggerAppComponentBuilder() {
    }

    /**
     * The argument goes through Preconditions7.checkNotNull before it is stored. The builder
     * returns itself for chaining, and calling this method a second time replaces the stored
     * component.
     */
    public DaggerAppComponentBuilder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions7.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Passes the field and ApplicationComponent.class to checkBuilderRequirement, so an unset
     * component is checked here rather than when a later inject needs it. For example,
     * builder().build() with no appComponent call reaches that check with a null field.
     */
    public AppComponent build() {
      Preconditions7.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAppComponent(applicationComponent);
    }
  }

  /**
   * The factory for the edit-country graph. It checks the activity with checkNotNull and then
   * wraps it in a new EditCountryComponentImpl, so each create call gets its own component.
   */
  private final class EditCountryComponentBuilder implements EditCountryComponent.Factory {
    @Override
    public EditCountryComponent create(EditCountryActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EditCountryComponentImpl(activity);
    }
  }

  /**
   * Holds one edit-country activity and builds that activity's whole dependency set on demand. No
   * built object is kept between calls, so repeated inject calls construct new presenters and use
   * cases.
   */
  private final class EditCountryComponentImpl implements EditCountryComponent {
    /**
     * The activity given to create. It is passed into EditCountryPresenter as that presenter's
     * second argument.
     */
    private final EditCountryActivity activity;

    private EditCountryComponentImpl(
        EditCountryActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Builds the activity's own presenter from four arguments: a new wv1, the stored activity, an
     * EditUserUseCase from createPurchaseUseCase, and the value from getIdlingResource typed as
     * zv1 after the null check. The argument order must match the EditCountryPresenter
     * constructor.
     */
    private EditCountryPresenter createPresenter() {
      return new EditCountryPresenter(
          new wv1(),
          activity,
          createPurchaseUseCase(),
          Preconditions7.<zv1>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs the full field injection on the given activity and discards the returned reference. The
     * fields are set on arg0, while the presenter is built around the activity held since create;
     * these are two separate references.
     */
    @Override
    public void inject(EditCountryActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * Builds a new SessionCloseUseCase from thirteen values, all read from the application
     * component and each wrapped in checkNotNull. Several getter names differ from the declared
     * types, for example getSessionPreferencesDataSource supplies UserDataStorage and
     * getLoadProgressUseCase supplies CourseProgressUseCase, so match by type when reordering.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates arguments left to right, so createPromotionUseCase runs before
     * createSettingsUseCase. Each call of this method therefore constructs one
     * SendPromotionEventUseCase and one SessionCloseUseCase, and the PromotionHolder is read last.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite the method name, this returns an EditUserUseCase built from three values: the
     * post-execution thread, the user repository and the purchase repository.
     */
    private EditUserUseCase createPurchaseUseCase() {
      return new EditUserUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PurchaseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new SendPromotionEventUseCase from the post-execution thread and the promotion
     * repository. Its only caller is createBaseActionBarPresenter.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the eight fields that every activity here shares, then the activity's own presenter,
     * and returns the same instance. One call reads getPostExecutionThread three times and
     * getUserRepository three times: once each from the promotion, settings and EditUserUseCase
     * paths for the thread, and once directly plus once each from the settings and EditUserUseCase
     * paths for the repository.
     */
    private EditCountryActivity injectMembers(EditCountryActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      // The base presenter is built at this step, so its two use cases are constructed here,
      // between the clock and the lifecycle-logger steps.
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // The presenter is injected last, after every base field is in place. createPresenter runs
      // at this point and builds the EditUserUseCase and wv1 it needs.
      EditCountryPresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * The factory for the notifications graph. It checks the activity for null and returns a new
   * EditNotificationsComponentImpl for each call.
   */
  private final class EditNotificationsComponentBuilder implements EditNotificationsComponent.Factory {
    @Override
    public EditNotificationsComponent create(EditNotificationsActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EditNotificationsComponentImpl(activity);
    }
  }

  /**
   * Holds one notifications activity and builds its presenter together with load and update use
   * cases. Everything is constructed fresh on each inject call.
   */
  private final class EditNotificationsComponentImpl implements EditNotificationsComponent {
    /**
     * Passed as the first argument of EditNotificationsPresenter. This is a different position
     * from EditCountryPresenter, where the activity comes second.
     */
    private final EditNotificationsActivity activity;

    private EditNotificationsComponentImpl(
        EditNotificationsActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Despite the method name, this builds a LoadNotificationSettingsUseCase from the
     * post-execution thread and the user repository.
     */
    private LoadNotificationSettingsUseCase createLoadUserUseCase() {
      return new LoadNotificationSettingsUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The argument order is the activity, then the load use case, then the update use case, then
     * the analytics sender, then a new wv1. As a result getAnalyticsSender is read here as well as
     * by the base injection step.
     */
    private EditNotificationsPresenter createPresenter() {
      return new EditNotificationsPresenter(
          activity,
          createLoadUserUseCase(),
          createUpdateUserUseCase(),
          Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"),
          new wv1());
    }

    /**
     * Builds the same thirteen-argument SessionCloseUseCase as the other components, each time as
     * a new instance used only by this component's base presenter.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Delegates to injectMembers and drops its return value. The presenter wraps the activity
     * stored at create time, not arg0.
     */
    @Override
    public void inject(EditNotificationsActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * The promotion use case is built first and the settings use case second, following Java's
     * left-to-right argument evaluation. The PromotionHolder comes from the application component.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite the method name, this builds an UpdateNotificationSettingsUseCase with the same two
     * dependencies as the load use case, but as a separate object.
     */
    private UpdateNotificationSettingsUseCase createUpdateUserUseCase() {
      return new UpdateNotificationSettingsUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new SendPromotionEventUseCase for the base presenter. It takes the post-execution
     * thread first and the promotion repository second.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the eight shared fields in a fixed order and then the notifications presenter. One call
     * reads getAnalyticsSender twice, once for the base field and once inside createPresenter, and
     * builds five use cases: promotion, settings, load, update and nothing else.
     */
    private EditNotificationsActivity injectMembers(EditNotificationsActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // This is the last step, so the base presenter and every base field are already set when the
      // activity-specific presenter arrives.
      EditNotificationsMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * The factory for the interface-language graph. It checks the activity for null and creates a
   * new component for each call.
   */
  private final class EditUserInterfaceLanguageComponentBuilder implements EditUserInterfaceLanguageComponent.Factory {
    @Override
    public EditUserInterfaceLanguageComponent create(
        EditUserInterfaceLanguageActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EditUserInterfaceLanguageComponentImpl(activity);
    }
  }

  /**
   * Builds no activity-specific presenter. Its injection ends by setting a CourseRepository
   * instead, so its only constructed objects are the base presenter and its two use cases.
   */
  private final class EditUserInterfaceLanguageComponentImpl implements EditUserInterfaceLanguageComponent {
    private EditUserInterfaceLanguageComponentImpl(
        EditUserInterfaceLanguageActivity activityParam) {
    }

    /**
     * Builds a new SessionCloseUseCase with thirteen dependencies. Its only consumer is this
     * component's base presenter.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The base presenter takes a new wv1, a promotion use case, a settings use case and the
     * PromotionHolder, with the first two built in left-to-right order.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new SendPromotionEventUseCase from two application-component values. Each inject
     * call builds exactly one of these.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Delegates to injectMembers. The activity given here is the only one whose fields are
     * written.
     */
    @Override
    public void inject(EditUserInterfaceLanguageActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * Sets the eight shared fields and then the course repository. One call reads
     * getCourseRepository twice: once inside createSettingsUseCase and once at the final step.
     */
    private EditUserInterfaceLanguageActivity injectMembers(
        EditUserInterfaceLanguageActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // The final step sets a repository taken straight from the application component, not a
      // presenter, so no activity reference is passed into any constructed object here.
      EditUserInterfaceLanguageInjector.injectCourseRepository(instance, Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * The factory for the about-me graph. Its create method returns the EditUserAboutMeInjector type
   * and checks the activity for null first.
   */
  private final class EditUserAboutMeComponentBuilder implements EditUserAboutMeInjector.Factory {
    @Override
    public EditUserAboutMeInjector create(EditUserAboutMeActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EditUserAboutMeComponentImpl(activity);
    }
  }

  /**
   * Holds one about-me activity and builds its presenter from a user-loading use case and an
   * EditUserUseCase. Every object is new on each inject call.
   */
  private final class EditUserAboutMeComponentImpl implements EditUserAboutMeInjector {
    /**
     * Supplied twice to EditUserAboutMePresenter, in its second and third argument positions.
     */
    private final EditUserAboutMeActivity activity;

    private EditUserAboutMeComponentImpl(
        EditUserAboutMeActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Builds a new thirteen-argument SessionCloseUseCase. It is reached only through
     * createBaseActionBarPresenter.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Evaluates its arguments in order, so the promotion use case is built before the settings use
     * case. The holder is read last.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite the method name, this returns an EditUserUseCase from three application-component
     * values. Its caller is createPresenter.
     */
    private EditUserUseCase createPurchaseUseCase() {
      return new EditUserUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PurchaseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the promotion-event use case for the base presenter from the thread and the promotion
     * repository.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Delegates to injectMembers and ignores the returned instance.
     */
    @Override
    public void inject(EditUserAboutMeActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * Builds a new LoadLoggedUserUseCase from the post-execution thread and the user repository.
     */
    private LoadLoggedUserUseCase createUserUseCase() {
      return new LoadLoggedUserUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The same stored activity fills two argument slots, followed by createUserUseCase and then
     * createPurchaseUseCase. Swapping the last two would break compilation only if their types
     * differ in the constructor, so keep this order.
     */
    private EditUserAboutMePresenter createPresenter() {
      return new EditUserAboutMePresenter(
          new wv1(), activity, activity, createUserUseCase(), createPurchaseUseCase());
    }

    /**
     * Sets the eight shared fields and then the about-me presenter. One call reads
     * getUserRepository four times: directly, and inside the settings, logged-user and
     * EditUserUseCase paths.
     */
    private EditUserAboutMeActivity injectMembers(EditUserAboutMeActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // The presenter goes in last. LoadLoggedUserUseCase and EditUserUseCase are built at this
      // point, after the base presenter.
      EditUserAboutMePresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Implements a type named Builder, yet its method is create, like the Factory types above. It
   * checks the activity for null and returns a new component.
   */
  private final class EditUsernameComponentBuilder implements EditUsernameActivityInjector.Builder {
    @Override
    public EditUsernameActivityInjector create(EditUsernameActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EditUsernameComponentImpl(activity);
    }
  }

  /**
   * Holds one username activity and mirrors the about-me graph: the same use cases feed an
   * EditUsernamePresenter instead.
   */
  private final class EditUsernameComponentImpl implements EditUsernameActivityInjector {
    /**
     * Passed twice to EditUsernamePresenter, as its second and third arguments.
     */
    private final EditUsernameActivity activity;

    private EditUsernameComponentImpl(
        EditUsernameActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Builds a new SessionCloseUseCase from thirteen checked values. It is consumed only by this
     * component's base presenter.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new LoadLoggedUserUseCase from two values. It is the fourth presenter argument.
     */
    private LoadLoggedUserUseCase createUserUseCase() {
      return new LoadLoggedUserUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the base presenter, with the promotion use case built before the settings use case by
     * Java's argument order.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite the method name, this returns an EditUserUseCase needing the thread, the user
     * repository and the purchase repository. It is the fifth presenter argument.
     */
    private EditUserUseCase createPurchaseUseCase() {
      return new EditUserUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PurchaseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The argument order is a new wv1, the stored activity twice, the logged-user use case, then
     * the EditUserUseCase. This order must match the EditUsernamePresenter constructor.
     */
    private EditUsernamePresenter createPresenter() {
      return new EditUsernamePresenter(
          new wv1(), activity, activity, createUserUseCase(), createPurchaseUseCase());
    }

    /**
     * Delegates to injectMembers. Fields are written to arg0, while the presenter wraps the
     * activity from create.
     */
    @Override
    public void inject(EditUsernameActivity arg0) {
      injectMembers(arg0);
    }

    /**
     * Builds a new SendPromotionEventUseCase for the base presenter only.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the eight shared fields and then the username presenter. One call reads
     * getPostExecutionThread four times, once each for the promotion, settings, logged-user and
     * EditUserUseCase paths.
     */
    private EditUsernameActivity injectMembers(EditUsernameActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      // This is the last step, so createPresenter and its two use cases run after all base fields
      // are set.
      EditUsernamePresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * The factory for the efficacy-study graph. It checks the activity for null and returns a new
   * EfficacyStudyComponentImpl.
   */
  private final class EfficacyStudyComponentBuilder implements EfficacyStudyComponent.Factory {
    @Override
    public EfficacyStudyComponent create(EfficacyStudyActivity activity) {
      Preconditions7.checkNotNull(activity);
      return new EfficacyStudyComponentImpl(activity);
    }
  }

  /**
   * The smallest graph here: it builds only the base presenter and its two use cases, with no
   * activity-specific step.
   */
  private final class EfficacyStudyComponentImpl implements EfficacyStudyComponent {
    private EfficacyStudyComponentImpl(
        EfficacyStudyActivity activityParam) {
    }

    /**
     * Builds a new thirteen-argument SessionCloseUseCase. The settings use case is created here in
     * the same form as in the other five components.
     */
    private SessionCloseUseCase createSettingsUseCase() {
      return new SessionCloseUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<NotificationRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<ProgressRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<InternalMediaDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseProgressUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<LoadCourseUseCase>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<AppBoyDataManager>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<FriendRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<VocabRepository2>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<CourseConfigSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets only the eight shared fields, in the same order as the other injectMembers methods, and
     * returns the same instance. One call constructs exactly one base presenter, one
     * SessionCloseUseCase and one SendPromotionEventUseCase.
     */
    private EfficacyStudyActivity injectMembers(EfficacyStudyActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.<UserRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.<UserDataStorage>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.<LocaleController>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.<AbstractAnalyticsTracker>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.<TimeProvider>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
      // The base presenter is built at this step, between the clock and the lifecycle-logger
      // fields, because createBaseActionBarPresenter runs inline.
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.<LifeCycleLogger>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.<ApplicationDataSource>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Evaluates createPromotionUseCase before createSettingsUseCase, then reads the
     * PromotionHolder. Each call returns a new presenter.
     */
    private BaseActionBarPresenter createBaseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new wv1(),
          createPromotionUseCase(),
          createSettingsUseCase(),
          Preconditions7.<PromotionHolder>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new SendPromotionEventUseCase from the post-execution thread and the promotion
     * repository.
     */
    private SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(
          Preconditions7.<PostExecutionThread>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions7.<PromotionRepository>checkNotNull(getApplicationComponent(DaggerAppComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Delegates to injectMembers, which is defined earlier in this class, and discards its result.
     */
    @Override
    public void inject(EfficacyStudyActivity arg0) {
      injectMembers(arg0);
    }
  }
}

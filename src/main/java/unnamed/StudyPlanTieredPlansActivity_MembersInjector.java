/*
 * Fills a StudyPlanTieredPlansActivity's injectable fields from twelve providers, calling get() on
 * each provider once per injectMembers call. The eight base action bar fields are set through
 * BaseActionBarActivityMembersInjector. The other four are set through the static setters here,
 * which assign the activity's fields directly. create and the constructor take the providers in
 * the same order, which differs from the order the fields are declared.
 */
package unnamed;

import com.pelbeza.android.domain_model.premium.studyplan.StudyPlanTieredPlansActivity;

public final class StudyPlanTieredPlansActivity_MembersInjector
    implements MembersInjector<StudyPlanTieredPlansActivity> {
  /**
   * Each field holds a provider rather than a value, so every injection asks it again. Whether
   * that returns a new or a shared object is up to the provider.
   */
  public final Provider2<StudyPlanTieredPlansPresenter> presenterProvider;

  public final Provider2<SubscriptionUiDomainMapper> mapperProvider;

  public final Provider2<PaymentSubscriptionMapper> googlePlayClientProvider;

  public final Provider2<ChurnDataSource> churnDataSourceProvider;

  public final Provider2<UserRepository> userRepositoryProvider;

  public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;

  public final Provider2<LocaleController> localeControllerProvider;

  public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

  public final Provider2<TimeProvider> clockProvider;

  public final Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider;

  public final Provider2<LifeCycleLogger> lifeCycleLoggerProvider;

  public final Provider2<ApplicationDataSource> applicationDataSourceProvider;

  /**
   * Parameters come base-class first, then the activity's own four. Each is assigned by name, so
   * the field declaration order does not matter.
   */
  public StudyPlanTieredPlansActivity_MembersInjector(
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<UserDataStorage> sessionPreferencesDataSourceProvider,
      Provider2<LocaleController> localeControllerProvider,
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider2<TimeProvider> clockProvider,
      Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider,
      Provider2<LifeCycleLogger> lifeCycleLoggerProvider,
      Provider2<ApplicationDataSource> applicationDataSourceProvider,
      Provider2<ChurnDataSource> churnDataSourceProvider,
      Provider2<SubscriptionUiDomainMapper> mapperProvider,
      Provider2<StudyPlanTieredPlansPresenter> presenterProvider,
      Provider2<PaymentSubscriptionMapper> googlePlayClientProvider) {
    this.presenterProvider = presenterProvider;
    this.mapperProvider = mapperProvider;
    this.googlePlayClientProvider = googlePlayClientProvider;
    this.churnDataSourceProvider = churnDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
    this.lifeCycleLoggerProvider = lifeCycleLoggerProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  /**
   * Forwards its arguments positionally to the constructor. Every provider has a distinct type
   * argument, so swapping two of them would fail to compile.
   */
  public static MembersInjector<StudyPlanTieredPlansActivity> create(
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<UserDataStorage> sessionPreferencesDataSourceProvider,
      Provider2<LocaleController> localeControllerProvider,
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider2<TimeProvider> clockProvider,
      Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider,
      Provider2<LifeCycleLogger> lifeCycleLoggerProvider,
      Provider2<ApplicationDataSource> applicationDataSourceProvider,
      Provider2<ChurnDataSource> churnDataSourceProvider,
      Provider2<SubscriptionUiDomainMapper> mapperProvider,
      Provider2<StudyPlanTieredPlansPresenter> presenterProvider,
      Provider2<PaymentSubscriptionMapper> googlePlayClientProvider) {
    return new StudyPlanTieredPlansActivity_MembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLoggerProvider, applicationDataSourceProvider, churnDataSourceProvider, mapperProvider, presenterProvider, googlePlayClientProvider);
  }

  @Override
  public void injectMembers(StudyPlanTieredPlansActivity instance) {
    BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivityMembersInjector.injectClock(instance, clockProvider.get());
    BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenterProvider.get());
    BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLoggerProvider.get());
    BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    injectChurnDataSource(instance, churnDataSourceProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGooglePlayClient(instance, googlePlayClientProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. It assigns the field
   * directly, so the field must be accessible from this package.
   */
  public static void injectPresenter(StudyPlanTieredPlansActivity instance,
      StudyPlanTieredPlansPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the mapper field directly, with no null check, like the other setters here.
   */
  public static void injectMapper(StudyPlanTieredPlansActivity instance,
      SubscriptionUiDomainMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * Writes the googlePlayClient field, which holds a PaymentSubscriptionMapper.
   */
  public static void injectGooglePlayClient(StudyPlanTieredPlansActivity instance,
      PaymentSubscriptionMapper googlePlayClient) {
    instance.googlePlayClient = googlePlayClient;
  }

  /**
   * Sets the churn data source; injectMembers calls this first among the activity's own fields.
   */
  public static void injectChurnDataSource(StudyPlanTieredPlansActivity instance,
      ChurnDataSource churnDataSource) {
    instance.churnDataSource = churnDataSource;
  }
}

/*
 * Fills the dependency fields of a BasePurchaseActivity from nine provider objects. injectMembers
 * calls get() on each provider once and writes the result onto the activity. Eight of the writes
 * go through BaseActionBarActivityMembersInjector's static setters for the inherited fields. The
 * ninth, the premium presenter, is assigned by this class's own static setter. create is a static
 * factory that takes the same nine providers in the same order as the constructor.
 */
package unnamed;

import com.pelbeza.android.base_ui.BasePurchaseActivity;

public final class BasePurchaseActivityMembersInjector implements n98<BasePurchaseActivity> {
  public final mv8<AbstractAnalyticsTracker> analyticsSenderProvider;

  public final mv8<BaseActionBarPresenter> baseActionBarPresenterProvider;

  public final mv8<TimeProvider> clockProvider;

  public final mv8<ApplicationDataSource> applicationDataSourceProvider;

  public final mv8<LifeCycleLogger> lifeCycleLogObserverProvider;

  public final mv8<LocaleController> localeControllerProvider;

  public final mv8<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  public final mv8<UserDataStorage> sessionPreferencesDataSourceProvider;

  public final mv8<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; no value is fetched here, so each get() happens at injection time.
   * That lets one injector serve several activity instances.
   */
  public BasePurchaseActivityMembersInjector(mv8<UserRepository> userRepositoryProvider,
      mv8<UserDataStorage> sessionPreferencesDataSourceProvider,
      mv8<LocaleController> localeControllerProvider,
      mv8<AbstractAnalyticsTracker> analyticsSenderProvider,
      mv8<TimeProvider> clockProvider,
      mv8<BaseActionBarPresenter> baseActionBarPresenterProvider,
      mv8<LifeCycleLogger> lifeCycleLogObserverProvider,
      mv8<ApplicationDataSource> applicationDataSourceProvider,
      mv8<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
    this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. No validation of
   * the providers happens at this point.
   */
  public static n98<BasePurchaseActivity> create(
      mv8<UserRepository> userRepositoryProvider,
      mv8<UserDataStorage> sessionPreferencesDataSourceProvider,
      mv8<LocaleController> localeControllerProvider,
      mv8<AbstractAnalyticsTracker> analyticsSenderProvider,
      mv8<TimeProvider> clockProvider,
      mv8<BaseActionBarPresenter> baseActionBarPresenterProvider,
      mv8<LifeCycleLogger> lifeCycleLogObserverProvider,
      mv8<ApplicationDataSource> applicationDataSourceProvider,
      mv8<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider) {
    return new BasePurchaseActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLogObserverProvider, applicationDataSourceProvider, makeUserPremiumPresenterProvider);
  }

  /**
   * Static, so the presenter can be set on an activity without an injector instance. It writes
   * premiumPresenter directly, which requires that field to be visible from this package.
   */
  public static void injectMMakeUserPremiumPresenter(BasePurchaseActivity instance,
      MakeUserPremiumPresenter makeUserPremiumPresenter) {
    instance.premiumPresenter = makeUserPremiumPresenter;
  }

  @Override
  public void injectMembers(BasePurchaseActivity instance) {
    // The base class's eight dependencies are written first. The purchase-specific presenter is
    // written last, so by the time premiumPresenter is set, every inherited field is already
    // populated.
    BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivityMembersInjector.injectClock(instance, clockProvider.get());
    BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenterProvider.get());
    BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogObserverProvider.get());
    BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
  }
}

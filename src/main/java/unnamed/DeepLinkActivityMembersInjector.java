/*
 * Fills the dependency fields of a DeepLinkActivity from eleven providers, in three layers. First
 * come the base activity fields through BaseActivityInjector, then the purchase presenter through
 * BasePurchaseActivityMembersInjector, then the three fields declared for deep links. Callers get
 * an instance from create and call injectMembers for each activity; the injector holds nothing but
 * its providers.
 */
package unnamed;

import com.pelbeza.android.ui.deeplink.DeepLinkActivity;

public final class DeepLinkActivityMembersInjector
    implements MembersInjector<DeepLinkActivity> {
  public final Provider<UserRepository2> userRepositoryProvider;

  public final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public final Provider<LocaleController> localeControllerProvider;

  public final Provider<AnalyticsSender> analyticsSenderProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<BaseActionBarPresenter> baseActionBarPresenterProvider;

  public final Provider<LifeCycleLogger> lifeCycleLoggerProvider;

  public final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  public final Provider<DeepLinkPresenter> deepLinkPresenterProvider;

  public final Provider<ReferralFeatureFlag> referralFeatureFlagProvider;

  /**
   * Stores the providers only; nothing is requested from them until injectMembers runs.
   */
  public DeepLinkActivityMembersInjector(Provider<UserRepository2> userRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<BaseActionBarPresenter> baseActionBarPresenterProvider,
      Provider<LifeCycleLogger> lifeCycleLoggerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<DeepLinkPresenter> deepLinkPresenterProvider,
      Provider<ReferralFeatureFlag> referralFeatureFlagProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
    this.lifeCycleLoggerProvider = lifeCycleLoggerProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.deepLinkPresenterProvider = deepLinkPresenterProvider;
    this.referralFeatureFlagProvider = referralFeatureFlagProvider;
  }

  /**
   * Wraps the constructor, forwarding the arguments in the same order, and returns the
   * MembersInjector interface.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<UserRepository2> userRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<BaseActionBarPresenter> baseActionBarPresenterProvider,
      Provider<LifeCycleLogger> lifeCycleLoggerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<DeepLinkPresenter> deepLinkPresenterProvider,
      Provider<ReferralFeatureFlag> referralFeatureFlagProvider) {
    return new DeepLinkActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLoggerProvider, applicationDataSourceProvider, makeUserPremiumPresenterProvider, deepLinkPresenterProvider, referralFeatureFlagProvider);
  }

  /**
   * The three static setters write public fields of DeepLinkActivity directly, store null if given
   * null, and can set one field without the others.
   */
  public static void injectDeepLinkPresenter(DeepLinkActivity instance,
      DeepLinkPresenter deepLinkPresenter) {
    instance.deepLinkPresenter = deepLinkPresenter;
  }

  public static void injectReferralFeatureFlag(DeepLinkActivity instance,
      ReferralFeatureFlag referralFeatureFlag) {
    instance.referralFeatureFlag = referralFeatureFlag;
  }

  /**
   * This field is separate from the session preferences set by BaseActivityInjector, although the
   * same provider feeds both.
   */
  public static void injectSessionPreferences(DeepLinkActivity instance,
      SessionPreferencesDataSource sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }

  /**
   * Calls get once on ten of the providers and twice on the session preferences provider,
   * assigning each result immediately. An exception from any get leaves the later fields unset.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    BaseActivityInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // This is the first of two get calls on this provider; the second one, below, fills
    // sessionPreferences.
    BaseActivityInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActivityInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActivityInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActivityInjector.injectClock(instance, clockProvider.get());
    BaseActivityInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenterProvider.get());
    // The LifeCycleLogger value goes to a setter named for a lifecycle log observer.
    BaseActivityInjector.injectLifeCycleLogObserver(instance, lifeCycleLoggerProvider.get());
    BaseActivityInjector.injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
    injectDeepLinkPresenter(instance, deepLinkPresenterProvider.get());
    // This is the second get on the session preferences provider. This field and the one set above
    // hold the same object only when the provider returns a shared instance.
    injectSessionPreferences(instance, sessionPreferencesDataSourceProvider.get());
    injectReferralFeatureFlag(instance, referralFeatureFlagProvider.get());
  }
}

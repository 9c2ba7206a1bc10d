/*
 * Injects a PaywallActivity from thirteen Providers kept since construction. injectMembers fills
 * fields level by level: eight through BaseActionBarActivity_MembersInjector, two through
 * BasePurchaseActivity_MembersInjector, and four of the activity's own through the static helpers
 * below. Providers are queried only when injectMembers runs, so no dependency is created before
 * injection. The analytics sender Provider feeds two separate fields, one per level.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.CartAbandonmentPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  /**
   * Each Provider field matches the constructor parameter of the same name.
   * analyticsSenderProvider is the only one used twice.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  /**
   * Shared by the BaseActionBarActivity and BasePurchaseActivity analytics fields.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  /**
   * Supplies the presenter that injectCartAbandonmentPresenter assigns.
   */
  private final Provider<CartAbandonmentPresenter> cartAbandonmentPresenterProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider;

  /**
   * Stores the Providers without calling get(), so building the injector creates none of the
   * dependencies.
   */
  public PaywallActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<CartAbandonmentPresenter> cartAbandonmentPresenterProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {
    // Plain assignment: a null Provider is accepted here and fails only when injectMembers calls
    // get() on it.
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.cartAbandonmentPresenterProvider = cartAbandonmentPresenterProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.freeTrialAbTestProvider = freeTrialAbTestProvider;
  }

  /**
   * Passes the thirteen Providers straight to the constructor, in the same order.
   */
  public static MembersInjector<PaywallActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<CartAbandonmentPresenter> cartAbandonmentPresenterProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {
    return new PaywallActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, cartAbandonmentPresenterProvider, applicationDataSourceProvider, discountAbTestProvider, freeTrialAbTestProvider);
  }

  /**
   * Nothing here checks whether the instance was already injected, so a second call replaces every
   * field.
   */
  @Override
  public void injectMembers(PaywallActivity instance) {
    // BaseActionBarActivity's fields are set first, then BasePurchaseActivity's, then this
    // activity's own.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    // This is the first get() for the analytics sender. The second call, two lines down, may yield
    // the same object or a different one, depending on how the binding is scoped.
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
    // From here on, the fields belong to PaywallActivity and are written by this class's static
    // helpers.
    injectCartAbandonmentPresenter(instance, cartAbandonmentPresenterProvider.get());
    injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    injectDiscountAbTest(instance, discountAbTestProvider.get());
    injectFreeTrialAbTest(instance, freeTrialAbTestProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-final and visible within this package.
   */
  public static void injectCartAbandonmentPresenter(PaywallActivity instance,
      CartAbandonmentPresenter cartAbandonmentPresenter) {
    instance.cartAbandonmentPresenter = cartAbandonmentPresenter;
  }

  /**
   * Like the other helpers, this stores a null argument without any check.
   */
  public static void injectApplicationDataSource(PaywallActivity instance,
      ApplicationDataSource applicationDataSource) {
    instance.applicationDataSource = applicationDataSource;
  }

  /**
   * Public and static, so another injector can fill this field, as
   * MerchandisingBannerView_MembersInjector does with BannerView's helper.
   */
  public static void injectDiscountAbTest(PaywallActivity instance, DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }

  /**
   * Last step of injectMembers; after it returns, all fourteen injected fields of the activity
   * have been assigned.
   */
  public static void injectFreeTrialAbTest(PaywallActivity instance,
      FreeTrialFirstUserExperienceAbTest freeTrialAbTest) {
    instance.freeTrialAbTest = freeTrialAbTest;
  }
}

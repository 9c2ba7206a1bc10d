/*
 * Dagger members injector for FreeTrialOnboardingActivity. It keeps twelve providers, and
 * injectMembers fills the class hierarchy from the top down. The BaseActionBarActivity fields come
 * first, then the BasePurchaseActivity fields, both set via those classes' injector helpers. The
 * activity's own three fields come last through the static helpers here. Each provider is resolved
 * at injection time, not when the injector is built.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreeTrialOnboardingActivity_MembersInjector implements MembersInjector<FreeTrialOnboardingActivity> {
  /**
   * Providers are resolved with get() only inside injectMembers, once per use.
   */
  private final Provider<UserRepository> userRepository;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

  private final Provider<CloseSessionUseCase> closeSessionUseCase;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;

  private final Provider<LocaleController> localeController;

  /**
   * The analytics provider feeds two fields, one on BaseActionBarActivity and one on
   * BasePurchaseActivity.
   */
  private final Provider<AnalyticsSender> analyticsSender;

  private final Provider<Clock> clock;

  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;

  private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest;

  private final Provider<DiscountAbTest> discountAbTest;

  private final Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCase;

  /**
   * create passes its arguments to this constructor in the same order.
   */
  public FreeTrialOnboardingActivity_MembersInjector(Provider<UserRepository> userRepository,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
      Provider<CloseSessionUseCase> closeSessionUseCase,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
      Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender,
      Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest,
      Provider<DiscountAbTest> discountAbTest,
      Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCase) {
    this.userRepository = userRepository;
    this.appSeeScreenRecorder = appSeeScreenRecorder;
    this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    this.closeSessionUseCase = closeSessionUseCase;
    this.day2StreakDiscountResolver = day2StreakDiscountResolver;
    this.localeController = localeController;
    this.analyticsSender = analyticsSender;
    this.clock = clock;
    this.makeUserPremiumPresenter = makeUserPremiumPresenter;
    this.freeTrialAbTest = freeTrialAbTest;
    this.discountAbTest = discountAbTest;
    this.updateLoggedUserUseCase = updateLoggedUserUseCase;
  }

  /**
   * Static factory that builds an injector from the twelve providers.
   */
  public static MembersInjector<FreeTrialOnboardingActivity> create(
      Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
      Provider<CloseSessionUseCase> closeSessionUseCase,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
      Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender,
      Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest,
      Provider<DiscountAbTest> discountAbTest,
      Provider<UpdateLoggedUserUseCase> updateLoggedUserUseCase) {
    return new FreeTrialOnboardingActivity_MembersInjector(userRepository, appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController, analyticsSender, clock, makeUserPremiumPresenter, freeTrialAbTest, discountAbTest, updateLoggedUserUseCase);
  }

  @Override
  public void injectMembers(FreeTrialOnboardingActivity instance) {
    // Fields from the top of the hierarchy are filled first, starting with BaseActionBarActivity.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepository.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorder.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCase.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolver.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeController.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clock.get());
    // analyticsSender.get() is called a second time here. Whether both fields share one instance
    // depends on the provider's scope.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSender.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter.get());
    // The activity's own fields are set last, through the helpers below.
    injectFreeTrialAbTest(instance, freeTrialAbTest.get());
    injectDiscountAbTest(instance, discountAbTest.get());
    injectUpdateLoggedUserUseCase(instance, updateLoggedUserUseCase.get());
  }

  /**
   * Static setters write the activity's fields directly and replace any earlier value; they need
   * no injector instance.
   */
  public static void injectFreeTrialAbTest(FreeTrialOnboardingActivity instance,
      FreeTrialFirstUserExperienceAbTest freeTrialAbTest) {
    instance.freeTrialAbTest = freeTrialAbTest;
  }

  public static void injectDiscountAbTest(FreeTrialOnboardingActivity instance,
      DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }

  public static void injectUpdateLoggedUserUseCase(FreeTrialOnboardingActivity instance,
      UpdateLoggedUserUseCase updateLoggedUserUseCase) {
    instance.updateLoggedUserUseCase = updateLoggedUserUseCase;
  }
}

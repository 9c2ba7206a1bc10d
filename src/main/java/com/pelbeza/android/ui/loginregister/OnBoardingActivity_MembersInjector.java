/*
 * Fills an OnBoardingActivity's injected fields from providers in the Dagger MembersInjector form.
 * One provider per dependency is taken through the constructor or the create factory, in the same
 * parameter order. injectMembers then fetches one value per provider and assigns it in hierarchy
 * order: base action bar activity fields, then purchase activity fields, then this activity's
 * presenter. Each call to injectMembers asks the providers again, so whether instances are shared
 * between calls depends on each provider.
 */
package com.pelbeza.android.ui.loginregister;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.login.OnBoardingPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  /**
   * The providers are kept rather than their values, so each injectMembers call fetches current
   * values from them.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  private final Provider<OnBoardingPresenter> onBoardingPresenterProvider;

  /**
   * Parameters arrive in the same order as in create, and each is stored under the field of the
   * same name.
   */
  public OnBoardingActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<OnBoardingPresenter> onBoardingPresenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.onBoardingPresenterProvider = onBoardingPresenterProvider;
  }

  /**
   * Static factory with the constructor's signature that returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<OnBoardingPresenter> onBoardingPresenterProvider) {
    return new OnBoardingActivity_MembersInjector(userRepositoryProvider,
        appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider,
        closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider,
        analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider,
        onBoardingPresenterProvider);
  }

  @Override
  public void injectMembers(final OnBoardingActivity instance) {
    // The base-class fields are set first, through the base activity's static helpers, before
    // anything specific to this activity.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance,
            userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
            appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
            sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance,
            closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
            day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance,
            localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance,
            analyticsSenderProvider.get());
    // The clock is the last of the base action bar dependencies.
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // analyticsSenderProvider is asked a second time for the purchase activity's own sender field.
    // The two fields hold one instance only if that provider returns the same object.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance,
            analyticsSenderProvider.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance,
            makeUserPremiumPresenterProvider.get());
    // The presenter is assigned last through the static helper below, after every inherited field
    // is set.
    OnBoardingActivity_MembersInjector.injectMPresenter(instance, onBoardingPresenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly. Being static, it can be called without an
   * injector instance.
   */
  public static void injectMPresenter(OnBoardingActivity instance,
      OnBoardingPresenter presenter) {
    instance.presenter = presenter;
  }
}

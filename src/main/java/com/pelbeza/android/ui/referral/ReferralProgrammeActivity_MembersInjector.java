/*
 * Dagger member injector for ReferralProgrammeActivity. It holds one provider per dependency, and
 * on injectMembers it pulls a value from each provider and writes it into the activity. The eight
 * base-class dependencies are handed to BaseActionBarActivity_MembersInjector, and only the
 * presenter is written here. Because the target field is package-private, this class has to stay
 * in the activity's package.
 */
package com.pelbeza.android.ui.referral;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.referral.ReferralProgrammePresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferralProgrammeActivity_MembersInjector implements MembersInjector<ReferralProgrammeActivity> {
  /**
   * Providers are stored as given with no null checks, so a null provider fails only when
   * injectMembers calls get on it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReferralProgrammePresenter> presenterProvider;

  /**
   * The constructor and create take the same nine providers in the same order, so the two
   * signatures must change together.
   */
  public ReferralProgrammeActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<ReferralProgrammePresenter> presenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ReferralProgrammeActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<ReferralProgrammePresenter> presenterProvider) {
    return new ReferralProgrammeActivity_MembersInjector(userRepositoryProvider,
        appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider,
        closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider,
        analyticsSenderProvider, clockProvider, presenterProvider);
  }

  /**
   * Base-class fields are filled first, then the presenter. Each provider's get runs once per
   * injectMembers call, and whether the instance is new or shared depends on that provider's
   * scope.
   */
  @Override
  public void injectMembers(ReferralProgrammeActivity instance) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // The presenter comes last, so its provider is asked only after all base dependencies have
    // been resolved.
    injectMPremiumFeaturesPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field despite the parameter's name; it is static so it can be used
   * without an injector instance.
   */
  public static void injectMPremiumFeaturesPresenter(ReferralProgrammeActivity instance, ReferralProgrammePresenter mPremiumFeaturesPresenter) {
    instance.presenter = mPremiumFeaturesPresenter;
  }
}

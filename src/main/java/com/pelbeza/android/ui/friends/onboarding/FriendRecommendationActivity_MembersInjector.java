/*
 * Fills the injectable fields of the friend recommendation activity from nine providers. The first
 * eight values go to fields of the base action bar activity through that class's static injectors,
 * and the presenter is written last through this class's own injectPresenter. Building the
 * injector only stores providers; each injectMembers call then asks every provider once. Whether
 * two activities share an instance therefore depends on each provider's scope.
 */
package com.pelbeza.android.ui.friends.onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendRecommendationActivity_MembersInjector implements MembersInjector<FriendRecommendationActivity> {
  /**
   * No provider is called in the constructor, so making this injector creates none of the
   * dependencies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FriendRecommendationPresenter> presenterProvider;

  /**
   * All nine parameter types are distinct, so passing providers in the wrong order fails to
   * compile instead of wiring fields wrongly.
   */
  public FriendRecommendationActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<Clock> clockProvider,
      Provider<FriendRecommendationPresenter> presenterProvider) {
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
   * Static factory that just calls the constructor with the same nine providers in the same order.
   */
  public static MembersInjector<FriendRecommendationActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<FriendRecommendationPresenter> presenterProvider) {
    return new FriendRecommendationActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the subclass's presenter. If any provider throws, the fields
   * after it stay unset and the instance is left partly injected.
   */
  public void injectMembers(FriendRecommendationActivity instance) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must be visible in this package.
   * Being static, it lets one field be set without the other eight providers.
   */
  public static void injectPresenter(FriendRecommendationActivity instance,
      FriendRecommendationPresenter presenter) {
    instance.presenter = presenter;
  }
}

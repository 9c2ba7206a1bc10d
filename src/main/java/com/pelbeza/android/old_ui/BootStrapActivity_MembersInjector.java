/*
 * Dagger members injector for BootStrapActivity. It holds ten providers. injectMembers first calls
 * BaseActionBarActivity_MembersInjector's static setters for eight fields, then
 * BasePurchaseActivity_MembersInjector's setters for two more, and sets the activity's own
 * presenter last. No value is fetched until injectMembers runs, and each fetch goes through its
 * Provider at that moment.
 */
package com.pelbeza.android.old_ui;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.bootstrap.BootstrapPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootStrapActivity_MembersInjector implements MembersInjector<BootStrapActivity> {
  /**
   * One provider per injected dependency, except analytics, which feeds two different setters.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  /**
   * Read twice in injectMembers, once for each of the two injectors' analytics fields.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  private final Provider<BootstrapPresenter> bootstrapPresenterProvider;

  /**
   * create passes its arguments in this same order, so both parameter lists must change together
   * when a dependency is added or removed.
   */
  public BootStrapActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<BootstrapPresenter> bootstrapPresenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.bootstrapPresenterProvider = bootstrapPresenterProvider;
  }

  public static MembersInjector<BootStrapActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<BootstrapPresenter> bootstrapPresenterProvider) {
    return new BootStrapActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, bootstrapPresenterProvider);
  }

  @Override
  public void injectMembers(BootStrapActivity instance) {
    // Reusing the other injectors' static setters gives this activity exactly the field
    // assignments those injectors make, without repeating them here.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    // The analytics provider's get() is called here and again two lines below. With an unscoped
    // provider the two fields may end up holding different AnalyticsSender instances.
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // Purchase-related setters run only after every action-bar setter has finished.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
    // The activity's own field is set last, after every field handled by the other injectors.
    injectPresenter(instance, bootstrapPresenterProvider.get());
  }

  /**
   * Direct field write, so presenter must not be private in BootStrapActivity. It can be called
   * alone to replace only the presenter.
   */
  public static void injectPresenter(BootStrapActivity instance,
      BootstrapPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Dagger members injector for ContactUsActivity. It holds one Provider for each injected
 * dependency and, in injectMembers, fetches each value once and writes it into the activity. The
 * eight base-activity dependencies go through BaseActionBarActivity_MembersInjector's static
 * helpers, and the presenter is set last through this class's own helper. The static create method
 * and the injector helper let generated component code use either a whole injector or single-field
 * injection.
 */
package com.pelbeza.android.settings.contactus;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.profile.ContactUsPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  /**
   * Each of these fields is a provider, not a value, so a new get() happens on every injectMembers
   * call. Whether that yields a new or shared instance depends on the binding's scope.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ContactUsPresenter> mContactUsPresenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ContactUsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<ContactUsPresenter> mContactUsPresenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.mContactUsPresenterProvider = mContactUsPresenterProvider;
  }

  /**
   * Static entry point used in place of the constructor; it takes the same nine providers in the
   * same order.
   */
  public static MembersInjector<ContactUsActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<ContactUsPresenter> mContactUsPresenterProvider) {
    return new ContactUsActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, mContactUsPresenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The inherited fields are filled first, in a fixed order. Each line calls get() on its
    // provider exactly once for this instance.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // The presenter is injected last. It must be set before onCreate, which calls
    // presenter.onCreate() on a fresh launch.
    injectMContactUsPresenter(instance, mContactUsPresenterProvider.get());
  }

  /**
   * Static so that other generated code can inject just the presenter. It writes the
   * package-private field directly, so it only compiles within the same package as
   * ContactUsActivity.
   */
  public static void injectMContactUsPresenter(ContactUsActivity instance,
      ContactUsPresenter mContactUsPresenter) {
    instance.presenter = mContactUsPresenter;
  }
}

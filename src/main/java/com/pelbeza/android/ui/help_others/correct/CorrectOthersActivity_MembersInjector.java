/*
 * Fills the activity's injected fields for Dagger. It holds one Provider per dependency and, in
 * injectMembers, takes a value from each provider and writes it into the given activity. Fields of
 * the base activity are set through BaseActionBarActivity_MembersInjector. Then the presenter and
 * the image loader are set through this class's two static methods, which assign the activity's
 * package-visible fields directly.
 */
package com.pelbeza.android.ui.help_others.correct;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CorrectOthersActivity_MembersInjector implements MembersInjector<CorrectOthersActivity> {
  /**
   * Providers are stored as given and are queried only in injectMembers, which calls get() once
   * per provider on each injection.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CorrectOthersPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CorrectOthersActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<CorrectOthersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<CorrectOthersActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<CorrectOthersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CorrectOthersActivity_MembersInjector(userRepositoryProvider,
        appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider,
        closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider,
        analyticsSenderProvider, clockProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CorrectOthersActivity instance) {
    // The base-class fields are set first, one at a time, before this class's own two fields.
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
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // The presenter and the image loader are set last; the activity uses presenter in onCreate, so
    // this injection has to have run by then.
    injectMPresenter(instance, presenterProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is not private and this class is
   * in the same package.
   */
  public static void injectMPresenter(CorrectOthersActivity instance,
      CorrectOthersPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  /**
   * Same direct field write for the loader that populateImages uses.
   */
  public static void injectMImageLoader(CorrectOthersActivity instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}

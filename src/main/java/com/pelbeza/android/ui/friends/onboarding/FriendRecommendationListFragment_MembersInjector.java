/*
 * Fills five injectable fields of the friend recommendation list fragment. The external media
 * source goes to a field of the audio player base fragment through that class's static injector.
 * The presenter, image loader, session preferences and analytics sender are set directly on the
 * list fragment through this class's own static methods. Each injectMembers call asks every
 * provider once.
 */
package com.pelbeza.android.ui.friends.onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendRecommendationListFragment_MembersInjector implements MembersInjector<FriendRecommendationListFragment> {
  /**
   * Providers are only stored here and are not called until injectMembers runs.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<FriendRecommendationListPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  /**
   * The five provider types are distinct, so a misordered argument is a compile error.
   */
  public FriendRecommendationListFragment_MembersInjector(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<FriendRecommendationListPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Static factory that passes the five providers straight to the constructor in the same order.
   */
  public static MembersInjector<FriendRecommendationListFragment> create(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<FriendRecommendationListPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new FriendRecommendationListFragment_MembersInjector(externalMediaDataSourceProvider, presenterProvider, imageLoaderProvider, sessionPreferencesProvider, analyticsSenderProvider);
  }

  /**
   * The base-class field is set first, then the four list-fragment fields. If a provider throws,
   * any later fields stay unset.
   */
  public void injectMembers(FriendRecommendationListFragment instance) {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible in this package.
   */
  public static void injectPresenter(FriendRecommendationListFragment instance,
      FriendRecommendationListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other static injectors, this sets only this one field and needs none of the other
   * providers.
   */
  public static void injectImageLoader(FriendRecommendationListFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Fills the fragment's sessionPreferences field.
   */
  public static void injectSessionPreferences(FriendRecommendationListFragment instance,
      SessionPreferencesDataSource sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }

  /**
   * Fills the list fragment's own analyticsSender field. This is separate from any base-class
   * field with a similar name.
   */
  public static void injectAnalyticsSender(FriendRecommendationListFragment instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}

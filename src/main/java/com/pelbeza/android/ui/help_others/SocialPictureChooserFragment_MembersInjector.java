/*
 * Fills five injected fields of SocialPictureChooserFragment from providers. injectMembers first
 * sets the media data source declared on AudioPlayerBaseFragment through that class's injector. It
 * then sets the image loader, the analytics sender, the profile picture chooser and the session
 * preferences, in that order. Each provider's get is called once per injectMembers call. The
 * static inject methods can also set a single field alone.
 */
package com.pelbeza.android.ui.help_others;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.user.ProfilePictureChooser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialPictureChooserFragment_MembersInjector implements MembersInjector<SocialPictureChooserFragment> {
  /**
   * Supplies the base-class field, not a field declared on SocialPictureChooserFragment.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSource;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  private final Provider<ProfilePictureChooser> profilePictureChooserProvider;
  /**
   * Supplies the field named sessionPreferencesDataSource.
   */
  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  public SocialPictureChooserFragment_MembersInjector(
      Provider<ExternalMediaDataSource> externalMediaDataSource,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ProfilePictureChooser> profilePictureChooserProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
    this.externalMediaDataSource = externalMediaDataSource;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.profilePictureChooserProvider = profilePictureChooserProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * Static factory that takes the same five providers as the constructor, in the same order.
   */
  public static MembersInjector<SocialPictureChooserFragment> create(
      Provider<ExternalMediaDataSource> externalMediaDataSource,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ProfilePictureChooser> profilePictureChooserProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
    return new SocialPictureChooserFragment_MembersInjector(externalMediaDataSource,
        imageLoaderProvider, analyticsSenderProvider, profilePictureChooserProvider,
        sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(SocialPictureChooserFragment instance) {
    // The base-class field is set through the base class's injector before any subclass field.
    com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSource.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectProfilePictureChooser(instance, profilePictureChooserProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesProvider.get());
  }

  /**
   * Writes the imageLoader field directly.
   */
  public static void injectImageLoader(SocialPictureChooserFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the analyticsSender field directly.
   */
  public static void injectAnalyticsSender(SocialPictureChooserFragment instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  /**
   * Writes the profilePictureChooser field directly.
   */
  public static void injectProfilePictureChooser(SocialPictureChooserFragment instance,
      ProfilePictureChooser profilePictureChooser) {
    instance.profilePictureChooser = profilePictureChooser;
  }

  /**
   * Writes the sessionPreferencesDataSource field directly.
   */
  public static void injectSessionPreferencesDataSource(SocialPictureChooserFragment instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
}

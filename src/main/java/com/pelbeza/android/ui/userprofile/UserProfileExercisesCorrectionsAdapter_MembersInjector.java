/*
 * Sets the adapter's imageLoader, sessionPreferences and mInterfaceLanguage from three providers.
 * injectMembers asks each provider for one value, in the order image loader, session preferences,
 * interface language, and writes each value straight into the adapter's package-visible field. The
 * static inject methods can also set a single field on their own, without a provider.
 */
package com.pelbeza.android.ui.userprofile;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileExercisesCorrectionsAdapter_MembersInjector
    implements MembersInjector<UserProfileExercisesCorrectionsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<Language> interfaceLanguageProvider;

  public UserProfileExercisesCorrectionsAdapter_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  /**
   * A factory equivalent to the constructor, with the same order of providers.
   */
  public static MembersInjector<UserProfileExercisesCorrectionsAdapter> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<Language> interfaceLanguageProvider) {
    return new UserProfileExercisesCorrectionsAdapter_MembersInjector(imageLoaderProvider,
        sessionPreferencesProvider, interfaceLanguageProvider);
  }

  /**
   * get is called on each provider once per injection, so the provider decides whether adapters
   * share an instance.
   */
  @Override public void injectMembers(UserProfileExercisesCorrectionsAdapter instance) {
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  /**
   * Each static setter writes its field directly; the method names differ from the field names,
   * but each one sets the field shown in its body.
   */
  public static void injectMImageLoader(UserProfileExercisesCorrectionsAdapter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMSessionPreferencesDataSource(
      UserProfileExercisesCorrectionsAdapter instance,
      SessionPreferencesDataSource mSessionPreferencesDataSource) {
    instance.sessionPreferences = mSessionPreferencesDataSource;
  }

  public static void injectMInterfaceLanguage(UserProfileExercisesCorrectionsAdapter instance,
      Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }
}

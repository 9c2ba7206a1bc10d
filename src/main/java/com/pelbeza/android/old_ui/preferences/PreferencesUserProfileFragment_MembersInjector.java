/*
 * Fills the six @Inject fields of a PreferencesUserProfileFragment from Dagger providers that are
 * stored once and asked for a value on each injectMembers call. Each field has its own static
 * inject method, which injectMembers calls in the same order as the constructor parameters and
 * which can also set one field without building the injector. The assignments reach the fragment's
 * fields directly, so those fields need at least package access in this package.
 */
package com.pelbeza.android.old_ui.preferences;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.profile.EditUserProfilePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.user.ProfilePictureChooser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreferencesUserProfileFragment_MembersInjector implements MembersInjector<PreferencesUserProfileFragment> {
  private final Provider<EditUserProfilePresenter> editUserProfilePresenterProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfilePictureChooser> profilePictureChooserProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  /**
   * Supplies a Language value rather than a service; which language it is comes from the provider,
   * this class only assigns it.
   */
  private final Provider<Language> interfaceLanguageProvider;

  /**
   * Only stores the providers; no value is created until injectMembers runs.
   */
  public PreferencesUserProfileFragment_MembersInjector(
      Provider<EditUserProfilePresenter> editUserProfilePresenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfilePictureChooser> profilePictureChooserProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.editUserProfilePresenterProvider = editUserProfilePresenterProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.profilePictureChooserProvider = profilePictureChooserProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  /**
   * Same six providers in the same order as the constructor, forwarded unchanged.
   */
  public static MembersInjector<PreferencesUserProfileFragment> create(
      Provider<EditUserProfilePresenter> editUserProfilePresenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfilePictureChooser> profilePictureChooserProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<Language> interfaceLanguageProvider) {
    return new PreferencesUserProfileFragment_MembersInjector(editUserProfilePresenterProvider, analyticsSenderProvider, imageLoaderProvider, profilePictureChooserProvider, sessionPreferencesDataSourceProvider, interfaceLanguageProvider);
  }

  /**
   * Pulls one value from each provider per call, so injecting the same fragment twice asks every
   * provider again; unlike the activity injector, no base-class injector is called here.
   */
  @Override
  public void injectMembers(PreferencesUserProfileFragment instance) {
    injectEditUserProfilePresenter(instance, editUserProfilePresenterProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProfilePictureChooser(instance, profilePictureChooserProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  /**
   * Direct field write, so the fragment's presenter is set before anything reads it only if
   * injection runs first.
   */
  public static void injectEditUserProfilePresenter(PreferencesUserProfileFragment instance,
      EditUserProfilePresenter editUserProfilePresenter) {
    instance.editUserProfilePresenter = editUserProfilePresenter;
  }

  public static void injectAnalyticsSender(PreferencesUserProfileFragment instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectImageLoader(PreferencesUserProfileFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectProfilePictureChooser(PreferencesUserProfileFragment instance,
      ProfilePictureChooser profilePictureChooser) {
    instance.profilePictureChooser = profilePictureChooser;
  }

  public static void injectSessionPreferencesDataSource(PreferencesUserProfileFragment instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  /**
   * Sets interfaceLanguage with whatever value the provider gave, without checking it.
   */
  public static void injectInterfaceLanguage(PreferencesUserProfileFragment instance,
      Language interfaceLanguage) {
    instance.interfaceLanguage = interfaceLanguage;
  }
}

/*
 * Copies five dependencies into a DownloadedLessonsService's package-private fields under Dagger's
 * MembersInjector contract. Each injectMembers call asks each Provider once, in this order: use
 * case, session preferences, interface language, image loader, idling resource holder. Each value
 * is written straight to its field with no null check. The static inject methods each set one
 * field and need no injector instance.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadedLessonsService_MembersInjector implements MembersInjector<DownloadedLessonsService> {
  private final Provider<DownloadComponentUseCase> downloadComponentUseCaseProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  /**
   * Supplies the service's mInterfaceLanguage, which is passed with every download request.
   */
  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public DownloadedLessonsService_MembersInjector(
      Provider<DownloadComponentUseCase> downloadComponentUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    this.downloadComponentUseCaseProvider = downloadComponentUseCaseProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
  }

  /**
   * Each call builds a new injector over the given providers; nothing is cached.
   */
  public static MembersInjector<DownloadedLessonsService> create(
      Provider<DownloadComponentUseCase> downloadComponentUseCaseProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    return new DownloadedLessonsService_MembersInjector(downloadComponentUseCaseProvider, sessionPreferencesDataSourceProvider, interfaceLanguageProvider, imageLoaderProvider, idlingResourceHolderProvider);
  }

  /**
   * Provider.get() runs at each injection, so the provider's scope decides whether the service
   * receives a shared or a fresh object.
   */
  @Override
  public void injectMembers(DownloadedLessonsService instance) {
    injectMDownloadComponentUseCase(instance, downloadComponentUseCaseProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
  }

  public static void injectMDownloadComponentUseCase(DownloadedLessonsService instance,
      DownloadComponentUseCase downloadComponentUseCase) {
    instance.downloadComponentUseCase = downloadComponentUseCase;
  }

  public static void injectMSessionPreferencesDataSource(DownloadedLessonsService instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectMInterfaceLanguage(DownloadedLessonsService instance,
      Language interfaceLanguage) {
    instance.mInterfaceLanguage = interfaceLanguage;
  }

  public static void injectMImageLoader(DownloadedLessonsService instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets the holder that startDownload hands to each DownloadComponentObserver.
   */
  public static void injectMIdlingResourceHolder(DownloadedLessonsService instance,
      IdlingResourceHolder idlingResourceHolder) {
    instance.idlingResourceHolder = idlingResourceHolder;
  }
}

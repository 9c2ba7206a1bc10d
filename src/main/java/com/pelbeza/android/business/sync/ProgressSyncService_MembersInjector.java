/*
 * Fills the three dependency fields of ProgressSyncService from their Providers, with one get()
 * per field per injectMembers call, in the order repository, session preferences, sync use case.
 * Values are written directly to the fields, bypassing the setters and their non-null checks.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressSyncService_MembersInjector implements MembersInjector<ProgressSyncService> {
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<SyncProgressUseCase> syncProgressUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public ProgressSyncService_MembersInjector(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<SyncProgressUseCase> syncProgressUseCaseProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.syncProgressUseCaseProvider = syncProgressUseCaseProvider;
  }

  /**
   * Each call builds a new injector over the given providers.
   */
  public static MembersInjector<ProgressSyncService> create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<SyncProgressUseCase> syncProgressUseCaseProvider) {
    return new ProgressSyncService_MembersInjector(progressRepositoryProvider, sessionPreferencesDataSourceProvider, syncProgressUseCaseProvider);
  }

  @Override
  public void injectMembers(ProgressSyncService instance) {
    injectProgressRepository(instance, progressRepositoryProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectSyncProgressUseCase(instance, syncProgressUseCaseProvider.get());
  }

  /**
   * Each static helper sets one field and needs no injector instance.
   */
  public static void injectProgressRepository(ProgressSyncService instance,
      ProgressRepository progressRepository) {
    instance.progressRepository = progressRepository;
  }

  public static void injectSessionPreferencesDataSource(ProgressSyncService instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectSyncProgressUseCase(ProgressSyncService instance,
      SyncProgressUseCase syncProgressUseCase) {
    instance.syncProgressUseCase = syncProgressUseCase;
  }
}

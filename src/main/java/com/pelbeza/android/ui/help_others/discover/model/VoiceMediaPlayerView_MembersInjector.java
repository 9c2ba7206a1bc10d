/*
 * Sets the two dependencies of VoiceMediaPlayerView, a media download use case and a resource
 * source, by assigning its fields directly. injectMembers asks each provider for a value and
 * passes it to the matching static setter. The static setters can also be called alone to set one
 * field.
 */
package com.pelbeza.android.ui.help_others.discover.model;

import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.domain.assets.DownloadMediaUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoiceMediaPlayerView_MembersInjector implements MembersInjector<VoiceMediaPlayerView> {
  private final Provider<DownloadMediaUseCase> mDownloadMediaUseCaseProvider;

  private final Provider<ResourceDataSource> mResourceManagerProvider;

  public VoiceMediaPlayerView_MembersInjector(Provider<DownloadMediaUseCase> mDownloadMediaUseCaseProvider,
      Provider<ResourceDataSource> mResourceManagerProvider) {
    this.mDownloadMediaUseCaseProvider = mDownloadMediaUseCaseProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  public static MembersInjector<VoiceMediaPlayerView> create(Provider<DownloadMediaUseCase> mDownloadMediaUseCaseProvider,
      Provider<ResourceDataSource> mResourceManagerProvider) {
    return new VoiceMediaPlayerView_MembersInjector(mDownloadMediaUseCaseProvider, mResourceManagerProvider);
  }

  @Override
  public void injectMembers(VoiceMediaPlayerView instance) {
    injectMDownloadMediaUseCase(instance, mDownloadMediaUseCaseProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  public static void injectMDownloadMediaUseCase(VoiceMediaPlayerView instance, DownloadMediaUseCase mDownloadMediaUseCase) {
    // Direct assignment needs the field to stay visible to this class.
    instance.mDownloadMediaUseCase = mDownloadMediaUseCase;
  }

  public static void injectMResourceManager(VoiceMediaPlayerView instance, ResourceDataSource mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}

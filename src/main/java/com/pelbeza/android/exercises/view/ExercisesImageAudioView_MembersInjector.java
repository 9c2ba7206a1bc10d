/*
 * Supplies an ExercisesImageAudioView with a ResourceDataSource, stored in the view's field
 * resourceManager, either through injectMembers, which pulls from the held provider, or through
 * injectResourceManager with a ready value.
 */
package com.pelbeza.android.exercises.view;

import com.pelbeza.android.data.storage.ResourceDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExercisesImageAudioView_MembersInjector
    implements MembersInjector<ExercisesImageAudioView> {
  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  public ExercisesImageAudioView_MembersInjector(
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    this.resourceDataSourceProvider = resourceDataSourceProvider;
  }

  public static MembersInjector<ExercisesImageAudioView> create(
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    return new ExercisesImageAudioView_MembersInjector(resourceDataSourceProvider);
  }

  @Override
  public void injectMembers(ExercisesImageAudioView instance) {
    // One provider call per injectMembers call; whether views share an instance depends on how the
    // provider is scoped.
    instance.resourceManager = resourceDataSourceProvider.get();
  }

  public static void injectResourceManager(
      ExercisesImageAudioView instance, ResourceDataSource resourceManager) {
    instance.resourceManager = resourceManager;
  }
}

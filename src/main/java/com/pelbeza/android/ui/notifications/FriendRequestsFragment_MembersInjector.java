/*
 * Sets six fields of FriendRequestsFragment: first the external media source of its
 * AudioPlayerBaseFragment part, then its image loader, friend request mapper, presenter, idling
 * resource holder and analytics sender. injectMembers asks each stored provider for a value in
 * that order and passes it to a static setter that assigns one field directly. The static setters
 * also work alone and set one field without touching the others.
 */
package com.pelbeza.android.ui.notifications;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.notifications.FriendRequestsPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendRequestsFragment_MembersInjector implements MembersInjector<FriendRequestsFragment> {
  /**
   * The providers are stored, not their values, so nothing is asked for until injectMembers runs.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * FriendRequestUIDomainMapper is in this package, so it is used here without an import.
   */
  private final Provider<FriendRequestUIDomainMapper> mFriendRequestUIDomainMapperProvider;

  private final Provider<FriendRequestsPresenter> mFriendRequestsPresenterProvider;

  private final Provider<IdlingResourceHolder> mIdlingResourceHolderProvider;

  private final Provider<AnalyticsSender> mAnalyticsSenderProvider;

  public FriendRequestsFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<FriendRequestUIDomainMapper> mFriendRequestUIDomainMapperProvider,
      Provider<FriendRequestsPresenter> mFriendRequestsPresenterProvider,
      Provider<IdlingResourceHolder> mIdlingResourceHolderProvider,
      Provider<AnalyticsSender> mAnalyticsSenderProvider) {
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mFriendRequestUIDomainMapperProvider = mFriendRequestUIDomainMapperProvider;
    this.mFriendRequestsPresenterProvider = mFriendRequestsPresenterProvider;
    this.mIdlingResourceHolderProvider = mIdlingResourceHolderProvider;
    this.mAnalyticsSenderProvider = mAnalyticsSenderProvider;
  }

  /**
   * Returns a new injector on each call. It holds only the providers, so injectors built from the
   * same providers behave the same.
   */
  public static MembersInjector<FriendRequestsFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<FriendRequestUIDomainMapper> mFriendRequestUIDomainMapperProvider,
      Provider<FriendRequestsPresenter> mFriendRequestsPresenterProvider,
      Provider<IdlingResourceHolder> mIdlingResourceHolderProvider,
      Provider<AnalyticsSender> mAnalyticsSenderProvider) {
    return new FriendRequestsFragment_MembersInjector(externalMediaDataSourceProvider, mImageLoaderProvider,
        mFriendRequestUIDomainMapperProvider, mFriendRequestsPresenterProvider, mIdlingResourceHolderProvider,
        mAnalyticsSenderProvider);
  }

  @Override
  public void injectMembers(FriendRequestsFragment instance) {
    // The base class's setter is reused for the inherited field. It runs first, so the base part
    // is set before the fragment's own fields.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
    // Each get() happens once per call, so injecting the same fragment twice asks every provider
    // again.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMFriendRequestUIDomainMapper(instance, mFriendRequestUIDomainMapperProvider.get());
    injectMFriendRequestsPresenter(instance, mFriendRequestsPresenterProvider.get());
    injectMIdlingResourceHolder(instance, mIdlingResourceHolderProvider.get());
    injectMAnalyticsSender(instance, mAnalyticsSenderProvider.get());
  }

  public static void injectMImageLoader(FriendRequestsFragment instance, ImageLoader mImageLoader) {
    // The value is assigned as given, with no null check, and the field must stay visible to this
    // class.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMFriendRequestUIDomainMapper(FriendRequestsFragment instance,
      FriendRequestUIDomainMapper mFriendRequestUIDomainMapper) {
    instance.mFriendRequestUIDomainMapper = mFriendRequestUIDomainMapper;
  }

  public static void injectMFriendRequestsPresenter(FriendRequestsFragment instance,
      FriendRequestsPresenter mFriendRequestsPresenter) {
    // Setting the presenter alone leaves the fragment's other fields as they were.
    instance.mFriendRequestsPresenter = mFriendRequestsPresenter;
  }

  public static void injectMIdlingResourceHolder(FriendRequestsFragment instance,
      IdlingResourceHolder mIdlingResourceHolder) {
    instance.mIdlingResourceHolder = mIdlingResourceHolder;
  }

  public static void injectMAnalyticsSender(FriendRequestsFragment instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}

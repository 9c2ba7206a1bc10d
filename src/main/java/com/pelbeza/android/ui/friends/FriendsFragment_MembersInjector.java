/*
 * Fills the four dependency fields of a FriendsFragment from Dagger providers: image loader,
 * presenter, friend-request mapper and session preferences. A caller builds the injector with
 * create, then calls injectMembers on each fragment instance, which calls get() on every provider
 * and assigns the result through the matching static inject method. The static methods can also be
 * called alone to set a single field.
 */
package com.pelbeza.android.ui.friends;

import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.friends.FriendsPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.notifications.FriendRequestUIDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendsFragment_MembersInjector
  implements MembersInjector<FriendsFragment>
{
  private final Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider;
  private final Provider<FriendsPresenter> friendsPresenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
  
  /**
   * The parameter order matches create's and fixes which provider fills which field. All four have
   * distinct types, so a swap would not compile.
   */
  public FriendsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<FriendsPresenter> friendsPresenterProvider, Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider)
  {
    this.imageLoaderProvider = imageLoaderProvider;
    this.friendsPresenterProvider = friendsPresenterProvider;
    this.friendRequestUIDomainMapperProvider = friendRequestUIDomainMapperProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }
  
  public static MembersInjector<FriendsFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<FriendsPresenter> friendsPresenterProvider, Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider)
  {
    return new FriendsFragment_MembersInjector(imageLoaderProvider, friendsPresenterProvider, friendRequestUIDomainMapperProvider, sessionPreferencesDataSourceProvider);
  }
  
  /**
   * Direct field assignment with no null check.
   */
  public static void injectFriendRequestUIDomainMapper(FriendsFragment fragment, FriendRequestUIDomainMapper friendRequestUIDomainMapper)
  {
    fragment.friendRequestUIDomainMapper = friendRequestUIDomainMapper;
  }
  
  public static void injectFriendsPresenter(FriendsFragment fragment, FriendsPresenter friendsPresenter)
  {
    fragment.friendsPresenter = friendsPresenter;
  }
  
  public static void injectImageLoader(FriendsFragment fragment, ImageLoader imageLoader)
  {
    fragment.imageLoader = imageLoader;
  }
  
  public static void injectSessionPreferencesDataSource(FriendsFragment fragment, SessionPreferencesDataSource sessionPreferencesDataSource)
  {
    fragment.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
  
  /**
   * Calls get() on every provider at each injection, so each fragment receives whatever instance
   * the provider's binding scope supplies. Fields are set in order: image loader, presenter,
   * mapper, session preferences.
   */
  public void injectMembers(FriendsFragment fragment)
  {
    injectImageLoader(fragment, this.imageLoaderProvider.get());
    injectFriendsPresenter(fragment, this.friendsPresenterProvider.get());
    injectFriendRequestUIDomainMapper(fragment, this.friendRequestUIDomainMapperProvider.get());
    injectSessionPreferencesDataSource(fragment, this.sessionPreferencesDataSourceProvider.get());
  }
}

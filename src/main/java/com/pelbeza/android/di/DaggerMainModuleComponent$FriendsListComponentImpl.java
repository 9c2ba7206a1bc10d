/*
 * Injects FriendsFragment with an image loader, a presenter, a friend-request mapper and session
 * preferences. These come from the parent component's appComponent and the
 * FriendsPresentationModule stored at construction. Each inject call builds a fresh presenter from
 * two new friend-repository use cases, a new subscription, the idling resource and session
 * preferences, and nothing is kept between calls.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.module.presentation.FriendsPresentationModule;
import com.pelbeza.android.module.presentation.FriendsPresentationModule_ProvideFriendsPresenterFactory;
import com.pelbeza.android.presentation.friends.FriendsPresenter;
import com.pelbeza.android.ui.friends.FriendsFragment;
import com.pelbeza.android.ui.friends.FriendsFragment_MembersInjector;
import com.pelbeza.android.ui.notifications.FriendRequestUIDomainMapper;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$FriendsListComponentImpl
  implements FriendsListComponent
{
  /**
   * Set once by initModule; a null module stops construction with NullPointerException.
   */
  private FriendsPresentationModule friendsModule;
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$FriendsListComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, FriendsPresentationModule paramFriendsPresentationModule)
  {
    this.component = paramDaggerMainModuleComponent;
    initModule(paramFriendsPresentationModule);
  }
  
  /**
   * Both use cases take the post-execution thread and friend repository and are rebuilt on every
   * presenter build.
   */
  private LoadFriendRequestsUseCase buildLoadFriendRequestsUseCase()
  {
    return new LoadFriendRequestsUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private LoadFriendsUseCase buildLoadFriendsUseCase()
  {
    return new LoadFriendsUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Positional arguments: subscription, idling resource, friend-requests use case, session
   * preferences, friends use case; a null idling resource throws before either use case is built.
   */
  private FriendsPresenter getFriendsPresenter()
  {
    return FriendsPresentationModule_ProvideFriendsPresenterFactory.proxyProvideFriendsPresenter(this.friendsModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), buildLoadFriendRequestsUseCase(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), buildLoadFriendsUseCase());
  }
  
  private void initModule(FriendsPresentationModule paramFriendsPresentationModule)
  {
    this.friendsModule = Preconditions.checkNotNull(paramFriendsPresentationModule);
  }
  
  @Override
  public void inject(FriendsFragment paramFriendsFragment)
  {
    injectFriendsFragment(paramFriendsFragment);
  }
  
  /**
   * Sets only FriendsFragment_MembersInjector members. The image loader is checked and set before
   * the presenter is built, so a null loader throws before any use case is created. The mapper is
   * a new instance per injection.
   */
  private FriendsFragment injectFriendsFragment(FriendsFragment paramFriendsFragment)
  {
    FriendsFragment_MembersInjector.injectImageLoader(paramFriendsFragment, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    FriendsFragment_MembersInjector.injectFriendsPresenter(paramFriendsFragment, getFriendsPresenter());
    FriendsFragment_MembersInjector.injectFriendRequestUIDomainMapper(paramFriendsFragment, new FriendRequestUIDomainMapper());
    FriendsFragment_MembersInjector.injectSessionPreferencesDataSource(paramFriendsFragment, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return paramFriendsFragment;
  }
}

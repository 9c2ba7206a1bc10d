/*
 * Wires FriendRequestsFragment with an AudioPlayerBaseFragment member, an image loader, a request
 * mapper, a presenter, an idling resource and an analytics sender. App-level objects come from the
 * parent component's appComponent, each null-checked with the same message. The presenter is built
 * through the FriendRequestsPresentationModule stored at construction. Its inputs are two new
 * friend-repository use cases, a new subscription and the session preferences. Every inject call
 * builds its own mapper, use cases and presenter.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.FriendRequestPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.module.presentation.FriendRequestsPresentationModule;
import com.pelbeza.android.module.presentation.FriendRequestsPresentationModule_ProvidePResenterFactory;
import com.pelbeza.android.presentation.notifications.FriendRequestsPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.notifications.FriendRequestUIDomainMapper;
import com.pelbeza.android.ui.notifications.FriendRequestsFragment;
import com.pelbeza.android.ui.notifications.FriendRequestsFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$FriendRequestPresentationComponentImpl
  implements FriendRequestPresentationComponent
{
  /**
   * Set once by initModule; a null module stops construction with NullPointerException.
   */
  private FriendRequestsPresentationModule friendRequestsModule;
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$FriendRequestPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, FriendRequestsPresentationModule paramFriendRequestsPresentationModule)
  {
    this.component = paramDaggerMainModuleComponent;
    initModule(paramFriendRequestsPresentationModule);
  }
  
  /**
   * Both use cases here take the post-execution thread and friend repository, and both are built
   * anew on each presenter build.
   */
  private RespondToFriendRequestUseCase buildRespondToFriendRequestUseCase()
  {
    return new RespondToFriendRequestUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private LoadFriendRequestsUseCase buildLoadFriendRequestsUseCase()
  {
    return new LoadFriendRequestsUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Argument order differs from the sibling components: respond use case, subscription, load use
   * case, then session preferences; it must match the module's provide method.
   */
  private FriendRequestsPresenter buildFriendRequestsPresenter()
  {
    return FriendRequestsPresentationModule_ProvidePResenterFactory.proxyProvidePResenter(this.friendRequestsModule, buildRespondToFriendRequestUseCase(), new PelbezaCompositeSubscription(), buildLoadFriendRequestsUseCase(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initModule(FriendRequestsPresentationModule paramFriendRequestsPresentationModule)
  {
    this.friendRequestsModule = Preconditions.checkNotNull(paramFriendRequestsPresentationModule);
  }
  
  @Override
  public void inject(FriendRequestsFragment paramFriendRequestsFragment)
  {
    injectFriendRequestsFragment(paramFriendRequestsFragment);
  }
  
  /**
   * Sets the AudioPlayerBaseFragment media source, then the fragment's own members in order,
   * returning the same fragment.
   */
  private FriendRequestsFragment injectFriendRequestsFragment(FriendRequestsFragment paramFriendRequestsFragment)
  {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(paramFriendRequestsFragment, Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    FriendRequestsFragment_MembersInjector.injectMImageLoader(paramFriendRequestsFragment, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    // A new mapper per injection, with no dependencies to check.
    FriendRequestsFragment_MembersInjector.injectMFriendRequestUIDomainMapper(paramFriendRequestsFragment, new FriendRequestUIDomainMapper());
    FriendRequestsFragment_MembersInjector.injectMFriendRequestsPresenter(paramFriendRequestsFragment, buildFriendRequestsPresenter());
    // A null idling resource throws here after the loader, mapper and presenter are already set,
    // so the analytics sender stays unset.
    FriendRequestsFragment_MembersInjector.injectMIdlingResourceHolder(paramFriendRequestsFragment, Preconditions.checkNotNull(this.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    FriendRequestsFragment_MembersInjector.injectMAnalyticsSender(paramFriendRequestsFragment, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramFriendRequestsFragment;
  }
}

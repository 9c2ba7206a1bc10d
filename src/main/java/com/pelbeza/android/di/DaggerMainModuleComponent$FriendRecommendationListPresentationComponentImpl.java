/*
 * Builds and injects the dependencies of two friend-recommendation fragments from a parent
 * DaggerMainModuleComponent and a FriendRecommendationListPresentationModule. The constructor
 * stores the parent and null-checks the module. After that, each inject call reads app-level
 * objects through component.appComponent and wraps each one in Preconditions.checkNotNull. It also
 * builds a fresh FriendRecommendationListPresenter from two new use cases, a new subscription and
 * the session preferences. Both fragment types receive the same kind of presenter but never the
 * same instance, since nothing is stored between calls.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.FriendRecommendationListPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendRecommendationListUseCase;
import com.pelbeza.android.domain.friends.SendBatchFriendRequestUseCase;
import com.pelbeza.android.module.presentation.FriendRecommendationListPresentationModule;
import com.pelbeza.android.module.presentation.FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.friends.SuggestedFriendsFragment;
import com.pelbeza.android.ui.friends.SuggestedFriendsFragment_MembersInjector;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationListFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationListFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$FriendRecommendationListPresentationComponentImpl
  implements FriendRecommendationListPresentationComponent
{
  /**
   * Assigned only by initModule during construction, so it is never null afterwards; every
   * presenter build passes it as the receiver of the module's provide method.
   */
  private FriendRecommendationListPresentationModule friendRecommendationListModule;
  /**
   * Parent component whose appComponent field supplies every app-wide dependency used here; each
   * getter is called again on every build, and this object caches none of the results.
   */
  final DaggerMainModuleComponent component;
  
  /**
   * A null module makes construction fail with NullPointerException through initModule, while the
   * parent reference is stored without any check.
   */
  DaggerMainModuleComponent$FriendRecommendationListPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, FriendRecommendationListPresentationModule paramFriendRecommendationListPresentationModule)
  {
    this.component = paramDaggerMainModuleComponent;
    initModule(paramFriendRecommendationListPresentationModule);
  }
  
  /**
   * Makes a new use case on each call from the post-execution thread and friend repository; a null
   * from either getter throws NullPointerException with the given message before the constructor
   * runs.
   */
  private LoadFriendRecommendationListUseCase buildLoadFriendRecommendationListUseCase()
  {
    return new LoadFriendRecommendationListUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Takes the same two dependencies with the same null handling as the load use case, but is a
   * separate instance, so the presenter receives two distinct use cases.
   */
  private SendBatchFriendRequestUseCase buildSendBatchFriendRequestUseCase()
  {
    return new SendBatchFriendRequestUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Runs once per inject call, so two fragments injected through this object end up with separate
   * presenters and separate use case pairs.
   */
  private FriendRecommendationListPresenter buildFriendRecommendationListPresenter()
  {
    // Each presenter gets its own new PelbezaCompositeSubscription, so presenters built for
    // different fragments never share subscription state. Arguments are positional and must follow
    // the module's provide method.
    return FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory.proxyProvideFriendListRecommendationPresenter(this.friendRecommendationListModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), buildLoadFriendRecommendationListUseCase(), buildSendBatchFriendRequestUseCase());
  }
  
  private void initModule(FriendRecommendationListPresentationModule paramFriendRecommendationListPresentationModule)
  {
    // The single-argument checkNotNull throws a NullPointerException with no message when the
    // module is null.
    this.friendRecommendationListModule = Preconditions.checkNotNull(paramFriendRecommendationListPresentationModule);
  }
  
  /**
   * Both inject overloads reach the same presenter build path; the helper's return value is
   * dropped because injection works by setting fields on the argument itself.
   */
  @Override
  public void inject(FriendRecommendationListFragment paramFriendRecommendationListFragment)
  {
    injectFriendRecommendationListFragment(paramFriendRecommendationListFragment);
  }
  
  @Override
  public void inject(SuggestedFriendsFragment paramSuggestedFriendsFragment)
  {
    injectSuggestedFriendsFragment(paramSuggestedFriendsFragment);
  }
  
  /**
   * Sets the AudioPlayerBaseFragment media source first, then the fragment's own members.
   * Injecting two fragments calls buildFriendRecommendationListPresenter twice and yields two
   * presenters. A null image loader throws after the presenter is already set, which leaves the
   * fragment partly filled.
   */
  private FriendRecommendationListFragment injectFriendRecommendationListFragment(FriendRecommendationListFragment paramFriendRecommendationListFragment)
  {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(paramFriendRecommendationListFragment, Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    FriendRecommendationListFragment_MembersInjector.injectPresenter(paramFriendRecommendationListFragment, buildFriendRecommendationListPresenter());
    FriendRecommendationListFragment_MembersInjector.injectImageLoader(paramFriendRecommendationListFragment, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    FriendRecommendationListFragment_MembersInjector.injectSessionPreferences(paramFriendRecommendationListFragment, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    FriendRecommendationListFragment_MembersInjector.injectAnalyticsSender(paramFriendRecommendationListFragment, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramFriendRecommendationListFragment;
  }
  
  /**
   * Sets four members through SuggestedFriendsFragment_MembersInjector alone; session preferences
   * are checked and set before the presenter is built, so a null there throws before any use case
   * is created.
   */
  private SuggestedFriendsFragment injectSuggestedFriendsFragment(SuggestedFriendsFragment paramSuggestedFriendsFragment)
  {
    SuggestedFriendsFragment_MembersInjector.injectSessionPreferences(paramSuggestedFriendsFragment, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    SuggestedFriendsFragment_MembersInjector.injectPresenter(paramSuggestedFriendsFragment, buildFriendRecommendationListPresenter());
    SuggestedFriendsFragment_MembersInjector.injectImageLoader(paramSuggestedFriendsFragment, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    SuggestedFriendsFragment_MembersInjector.injectAnalyticsSender(paramSuggestedFriendsFragment, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramSuggestedFriendsFragment;
  }
}

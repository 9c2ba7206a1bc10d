/*
 * Injects DiscoverSocialFriendsRecyclerFragment with a list mapper, a presenter, a referral
 * feature flag, an analytics sender and the AudioPlayerBaseFragment media source. The list mapper
 * is built bottom-up: a LanguageUiDomainMapper feeds an exercise summary mapper, which feeds the
 * list mapper. The presenter comes from the FriendsSocialPresentationModule stored at
 * construction. It is given a social summary use case, a referral programme use case, a new
 * subscription and the session preferences. App-level objects are read from the parent's
 * appComponent and null-checked on each use. Every inject call builds new mappers, use cases and a
 * new presenter.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.module.presentation.FriendsSocialPresentationModule;
import com.pelbeza.android.module.presentation.FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialFriendsRecyclerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialFriendsRecyclerFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverExerciseSummaryUIDomainMapper;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$FriendSocialPresentationComponentImpl
  implements FriendSocialPresentationComponent
{
  /**
   * Set only by initModule and never null once construction succeeds.
   */
  private FriendsSocialPresentationModule friendsSocialModule;
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$FriendSocialPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, FriendsSocialPresentationModule paramFriendsSocialPresentationModule)
  {
    this.component = paramDaggerMainModuleComponent;
    initModule(paramFriendsSocialPresentationModule);
  }
  
  /**
   * Innermost step of the mapper chain, creating a new LanguageUiDomainMapper each time.
   */
  private SocialDiscoverExerciseSummaryUIDomainMapper buildSocialDiscoverExerciseSummaryUIDomainMapper()
  {
    return new SocialDiscoverExerciseSummaryUIDomainMapper(new LanguageUiDomainMapper());
  }
  
  /**
   * Wraps a new exercise summary mapper, so each list mapper owns its own chain.
   */
  private SocialDiscoverUIDomainListMapper buildSocialDiscoverUIDomainListMapper()
  {
    return new SocialDiscoverUIDomainListMapper(buildSocialDiscoverExerciseSummaryUIDomainMapper());
  }
  
  /**
   * Takes four app-level dependencies in order: post-execution thread, social repository, user
   * repository and session preferences. A null from any of them throws NullPointerException before
   * the use case exists. Session preferences are fetched here and again for the presenter.
   */
  private LoadSocialIncrementalSummaryUseCase buildLoadSocialIncrementalSummaryUseCase()
  {
    return new LoadSocialIncrementalSummaryUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSocialRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Uses the user repository, not the social one, alongside the post-execution thread.
   */
  private GetReferralProgrammeUseCase buildGetReferralProgrammeUseCase()
  {
    return new GetReferralProgrammeUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Arguments follow the module's provide method: summary use case, new subscription, session
   * preferences, then referral use case.
   */
  private FriendsSocialPresenter buildFriendsSocialPresenter()
  {
    return FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory.proxyProvideFriendsSocialPresenter(this.friendsSocialModule, buildLoadSocialIncrementalSummaryUseCase(), new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), buildGetReferralProgrammeUseCase());
  }
  
  private void initModule(FriendsSocialPresentationModule paramFriendsSocialPresentationModule)
  {
    this.friendsSocialModule = Preconditions.checkNotNull(paramFriendsSocialPresentationModule);
  }
  
  @Override
  public void inject(DiscoverSocialFriendsRecyclerFragment paramDiscoverSocialFriendsRecyclerFragment)
  {
    injectDiscoverSocialFriendsRecyclerFragment(paramDiscoverSocialFriendsRecyclerFragment);
  }
  
  /**
   * The media source is set first, then the mapper, before the presenter is built. A null feature
   * flag or analytics sender throws after the earlier members are already set.
   */
  private DiscoverSocialFriendsRecyclerFragment injectDiscoverSocialFriendsRecyclerFragment(DiscoverSocialFriendsRecyclerFragment paramDiscoverSocialFriendsRecyclerFragment)
  {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(paramDiscoverSocialFriendsRecyclerFragment, Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialFriendsRecyclerFragment_MembersInjector.injectMSocialDiscoverUIDomainListMapper(paramDiscoverSocialFriendsRecyclerFragment, buildSocialDiscoverUIDomainListMapper());
    DiscoverSocialFriendsRecyclerFragment_MembersInjector.injectMFriendsSocialPresenter(paramDiscoverSocialFriendsRecyclerFragment, buildFriendsSocialPresenter());
    DiscoverSocialFriendsRecyclerFragment_MembersInjector.injectMReferralProgrammeFeatureFlag(paramDiscoverSocialFriendsRecyclerFragment, Preconditions.checkNotNull(this.component.appComponent.getReferralProgrammeFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialFriendsRecyclerFragment_MembersInjector.injectMAnalyticsSender(paramDiscoverSocialFriendsRecyclerFragment, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramDiscoverSocialFriendsRecyclerFragment;
  }
}

/*
 * Fills the members of FriendRecommendationActivity, drawing app-level objects from the parent
 * component's appComponent. The activity's presenter is built through the
 * FriendRecommendationPresentationModule held here. The module is null-checked once in the
 * constructor. Every inject call then builds a new LoadLoggedUserUseCase and a new presenter, so
 * no presenter is reused across activities. Members inherited from BaseActionBarActivity are all
 * set before the activity's own presenter.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.FriendRecommendationPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.FriendRecommendationPresentationModule;
import com.pelbeza.android.module.presentation.FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationPresenter;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$FriendRecommendationPresentationComponentImpl
  implements FriendRecommendationPresentationComponent
{
  /**
   * Assigned only by initModule and never null once construction succeeds.
   */
  private FriendRecommendationPresentationModule friendRecommendationModule;
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$FriendRecommendationPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, FriendRecommendationPresentationModule paramFriendRecommendationPresentationModule)
  {
    this.component = paramDaggerMainModuleComponent;
    initModule(paramFriendRecommendationPresentationModule);
  }
  
  /**
   * Makes a new use case per call from the post-execution thread and user repository; a null from
   * either throws NullPointerException with the given message.
   */
  private LoadLoggedUserUseCase buildLoadLoggedUserUseCase()
  {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Provide-method arguments are positional: the module, a new subscription, session preferences,
   * then the logged-user use case, matching the module's method signature.
   */
  private FriendRecommendationPresenter buildFriendRecommendationPresenter()
  {
    return FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory.proxyProvideFriendRecommendationPresenter(this.friendRecommendationModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), buildLoadLoggedUserUseCase());
  }
  
  private void initModule(FriendRecommendationPresentationModule paramFriendRecommendationPresentationModule)
  {
    // A null module throws NullPointerException here, so the component is never created without
    // one.
    this.friendRecommendationModule = Preconditions.checkNotNull(paramFriendRecommendationPresentationModule);
  }
  
  @Override
  public void inject(FriendRecommendationActivity paramFriendRecommendationActivity)
  {
    injectFriendRecommendationActivity(paramFriendRecommendationActivity);
  }
  
  /**
   * Sets eight BaseActionBarActivity members in a fixed order, then the presenter, and returns the
   * same activity; any null along the way throws and leaves the later members unset.
   */
  private FriendRecommendationActivity injectFriendRecommendationActivity(FriendRecommendationActivity paramFriendRecommendationActivity)
  {
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The close-session use case comes from the parent component itself rather than appComponent,
    // and it is the only value in this method passed without a checkNotNull wrapper.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramFriendRecommendationActivity, this.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramFriendRecommendationActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Runs last, after every base member is in place; each inject call creates a separate
    // presenter with its own subscription.
    FriendRecommendationActivity_MembersInjector.injectPresenter(paramFriendRecommendationActivity, buildFriendRecommendationPresenter());
    return paramFriendRecommendationActivity;
  }
}

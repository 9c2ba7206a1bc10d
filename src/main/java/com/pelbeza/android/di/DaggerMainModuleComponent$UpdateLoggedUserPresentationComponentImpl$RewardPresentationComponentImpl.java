/*
 * Injects a RewardActivity inside a child scope of the update-logged-user component, building its
 * RewardPresenter through RewardPresentationModule. The presenter needs two navigation use cases.
 * Loading an activity with an exercise also needs an offline access resolver and a component
 * download resolver, so the calls nest from getRewardPresenter down to getOfflineAccessResolver.
 * inject fills the base action-bar members, then the base purchase members, then the presenter and
 * the interface language. Values from appComponent are null-checked, while those taken from
 * component or built here are not, and nothing is cached, so each injection rebuilds the whole
 * chain.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.RewardPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.OfflineAccessResolver;
import com.pelbeza.android.module.presentation.RewardPresentationModule;
import com.pelbeza.android.module.presentation.RewardPresentationModule_ProvideRewardPresenterFactory;
import com.pelbeza.android.presentation.reward.RewardPresenter;
import com.pelbeza.android.ui.reward.RewardActivity;
import com.pelbeza.android.ui.reward.RewardActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$RewardPresentationComponentImpl
  implements RewardPresentationComponent
{
  /**
   * Set only in the constructor, and no method reassigns it afterwards.
   */
  private RewardPresentationModule rewardPresentationModule;
  /**
   * Parent scope. Its component field supplies the download resolver, the sync and close-session
   * use cases and appComponent, and the parent itself creates the make-user-premium presenter.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;
  
  /**
   * The parent is stored before initialize, and a null module throws NullPointerException before
   * construction finishes.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$RewardPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl paramUpdateLoggedUserComponent, RewardPresentationModule paramRewardPresentationModule)
  {
    updateLoggedUserComponent = paramUpdateLoggedUserComponent;
    initialize(paramRewardPresentationModule);
  }
  
  /**
   * Builds a new resolver on each call from session preferences and the offline checker, in that
   * order. Only getLoadActivityWithExerciseUseCase uses it.
   */
  private OfflineAccessResolver getOfflineAccessResolver()
  {
    return new OfflineAccessResolver(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * The last two arguments are not null-checked here: the activity loader dependency comes from
   * component, and the offline access resolver is built just above. The other four go through
   * Preconditions.checkNotNull.
   */
  private LoadActivityWithExerciseUseCase getLoadActivityWithExerciseUseCase()
  {
    return new LoadActivityWithExerciseUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), updateLoggedUserComponent.component.createComponentDownloadResolver(), getOfflineAccessResolver());
  }
  
  private LoadNextComponentUseCase getLoadNextComponentUseCase()
  {
    // Same build as in the progress stats component, but a separate copy. Here the post-execution
    // thread is the last argument, while LoadActivityWithExerciseUseCase takes it first.
    return new LoadNextComponentUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Twelve positional arguments in the provider method's order, with a new
   * PelbezaCompositeSubscription for each presenter. The sync progress use case comes from component
   * directly and skips the null check used on the appComponent getters.
   */
  private RewardPresenter getRewardPresenter()
  {
    // Within one call, getUserRepository runs three times (once directly and once inside each use
    // case), and getSessionPreferencesDataSource runs twice (once directly and once inside the
    // offline access resolver). Whether those calls return shared instances depends on
    // appComponent.
    return RewardPresentationModule_ProvideRewardPresenterFactory.proxyProvideRewardPresenter(rewardPresentationModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), getLoadActivityWithExerciseUseCase(), getLoadNextComponentUseCase(), updateLoggedUserComponent.component.getSyncProgressUseCase(), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDayZero50DiscountAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDiscount50D2AnnualAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getReferralProgrammeFeatureFlag(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(RewardPresentationModule paramRewardPresentationModule)
  {
    // Passes through Preconditions.checkNotNull before it is stored. Only getRewardPresenter reads it.
    rewardPresentationModule = Preconditions.checkNotNull(paramRewardPresentationModule);
  }
  
  private RewardActivity injectActivity(RewardActivity paramRewardActivity)
  {
    // Base members go in first. Each getter is called anew, so the user repository and session
    // preferences are fetched again here, apart from the presenter chain.
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Taken from component rather than appComponent, with no null check.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramRewardActivity, updateLoggedUserComponent.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Second getAnalyticsSender call, made for the purchase base field.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The parent creates this presenter again on every injection.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(paramRewardActivity, updateLoggedUserComponent.createMakeUserPremiumPresenter());
    // The whole chain of use cases and resolvers is built during this step. A null from any
    // checked getter inside it throws before the presenter field is set, with the base fields
    // already filled.
    RewardActivity_MembersInjector.injectRewardActivityPresenter(paramRewardActivity, getRewardPresenter());
    // The interface language is the last member set, so it stays unset if any earlier step throws.
    RewardActivity_MembersInjector.injectInterfaceLanguage(paramRewardActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return paramRewardActivity;
  }
  
  @Override
  public void inject(RewardActivity paramRewardActivity)
  {
    // Fills the activity in place and drops the reference that injectActivity returns.
    injectActivity(paramRewardActivity);
  }
}

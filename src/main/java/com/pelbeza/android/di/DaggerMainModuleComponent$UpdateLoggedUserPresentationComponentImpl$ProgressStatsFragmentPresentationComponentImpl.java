/*
 * Builds and injects the dependencies of a ProgressStatsActivity inside a child scope of the
 * update-logged-user component. The only public entry, inject, fills the activity in three passes:
 * the base action-bar injector, then the base purchase injector, then the activity's own injector.
 * Most values come from the chain updateLoggedUserComponent.component.appComponent, each wrapped
 * in Preconditions.checkNotNull, so a null getter result throws NullPointerException during
 * injection. The stats view and background provider come from presentationModule, which the
 * constructor stores through initialize before any injection can run. Nothing is cached, so every
 * injection builds a fresh presenter and fresh use cases.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.ProgressStatsFragmentPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.LoadProgressStatsUseCase;
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule;
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory;
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory;
import com.pelbeza.android.presentation.progress_stats.ProgressStatsPresenter;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ProgressStatsFragmentPresentationComponentImpl
  implements ProgressStatsFragmentPresentationComponent
{
  /**
   * No method reassigns this after the constructor, so every injection reads the same module.
   */
  private ProgressStatsFragmentPresentationModule presentationModule;
  /**
   * Parent scope. Shared dependencies are reached through its component field and that field's
   * appComponent, and createMakeUserPremiumPresenter is called on it directly.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;
  
  /**
   * The parent is stored before initialize runs. A null module makes initialize throw
   * NullPointerException, so the constructor fails and no component without a module is ever
   * returned.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ProgressStatsFragmentPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl paramUpdateLoggedUserComponent, ProgressStatsFragmentPresentationModule paramProgressStatsFragmentPresentationModule)
  {
    updateLoggedUserComponent = paramUpdateLoggedUserComponent;
    initialize(paramProgressStatsFragmentPresentationModule);
  }
  
  /**
   * Builds a new use case on each call from the post-execution thread, the progress repository and
   * the study plan repository, in that positional order. Only getProgressStatsPresenter calls it.
   */
  private LoadProgressStatsUseCase getLoadProgressStatsUseCase()
  {
    return new LoadProgressStatsUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Takes the course repository, the component access resolver, the user repository and then the
   * post-execution thread. The thread comes last here, while LoadProgressStatsUseCase takes it
   * first, so keep each call matched to its own constructor.
   */
  private LoadNextComponentUseCase getLoadNextComponentUseCase()
  {
    return new LoadNextComponentUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Each call gives a new presenter with its own PelbezaCompositeSubscription and its own use cases,
   * so two injected activities never share subscription state. The stats view comes from
   * presentationModule, so initialize must have run first.
   */
  private ProgressStatsPresenter getProgressStatsPresenter()
  {
    // Arguments follow the presenter constructor's order: subscription, view, the two use cases,
    // then user repository, idling resource, session preferences and clock. A null from any
    // checked getter throws before the presenter exists.
    return new ProgressStatsPresenter(new PelbezaCompositeSubscription(), ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory.proxyProvideStatsView(presentationModule), getLoadProgressStatsUseCase(), getLoadNextComponentUseCase(), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(ProgressStatsFragmentPresentationModule paramProgressStatsFragmentPresentationModule)
  {
    // The module passed to the constructor is kept here for the view factory and the background
    // provider factory. It goes through Preconditions.checkNotNull before it is stored.
    presentationModule = Preconditions.checkNotNull(paramProgressStatsFragmentPresentationModule);
  }
  
  private ProgressStatsActivity injectActivity(ProgressStatsActivity paramProgressStatsActivity)
  {
    // The eight base action-bar members go in first, each fetched anew from appComponent. A null
    // result stops injection partway, leaving the earlier fields set and the later ones unset.
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The close-session use case comes from component itself, not appComponent, and is not
    // null-checked here.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramProgressStatsActivity, updateLoggedUserComponent.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // getAnalyticsSender is called a second time for the purchase base field. Whether both fields
    // get one instance depends on what appComponent returns.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The parent scope creates this presenter again on each injection.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(paramProgressStatsActivity, updateLoggedUserComponent.createMakeUserPremiumPresenter());
    // Relies on presentationModule, which the constructor has already set.
    ProgressStatsActivity_MembersInjector.injectPresenter(paramProgressStatsActivity, getProgressStatsPresenter());
    ProgressStatsActivity_MembersInjector.injectAudioPlayer(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    ProgressStatsActivity_MembersInjector.injectRatingDataSource(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getRatingPromptDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The module is asked for the background provider on every injection, and nothing here keeps
    // the result.
    ProgressStatsActivity_MembersInjector.injectProgressStatsBackgroundProvider(paramProgressStatsActivity, ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory.proxyProgressStatsBackgroundProvider(presentationModule));
    ProgressStatsActivity_MembersInjector.injectStudyPlanDisclosureResolver(paramProgressStatsActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getStudyPlanDisclosureResolver(), "Cannot return null from a non-@Nullable component method"));
    return paramProgressStatsActivity;
  }
  
  @Override
  public void inject(ProgressStatsActivity paramProgressStatsActivity)
  {
    // Fills the activity in place. injectActivity returns the same object, and this method drops
    // it.
    injectActivity(paramProgressStatsActivity);
  }
}

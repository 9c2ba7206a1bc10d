/*
 * Fills a PlacementChooserActivity first with the fields declared on its base action-bar activity,
 * then with its own presenter and analytics sender. The constructor records the parent and
 * null-checks the module. Each inject call takes shared objects from
 * mainModuleComponent.appComponent and the close-session use case from the parent, and builds only
 * the presenter anew.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.PlacementChooserPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.module.presentation.PlacementChooserPresentationModule;
import com.pelbeza.android.module.presentation.PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory;
import com.pelbeza.android.presentation.course.navigation.PlacementChooserPresenter;
import com.pelbeza.android.ui.placement_test.PlacementChooserActivity;
import com.pelbeza.android.ui.placement_test.PlacementChooserActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects PlacementChooserActivity. Each injection builds a new presenter with its own
 * PelbezaCompositeSubscription.
 */
final class DaggerMainModuleComponent$PlacementChooserPresentationComponentImpl
  implements PlacementChooserPresentationComponent
{
  /**
   * Set once in initialize and read by createPlacementChooserPresenter for every injection.
   */
  private PlacementChooserPresentationModule placementChooserPresentationModule;
  final DaggerMainModuleComponent mainModuleComponent;
  
  DaggerMainModuleComponent$PlacementChooserPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, PlacementChooserPresentationModule placementChooserPresentationModule)
  {
    this.mainModuleComponent = mainModuleComponent;
    // initialize reads nothing from the parent. Its only effect is to reject a null module with a
    // NullPointerException here, at construction.
    initialize(placementChooserPresentationModule);
  }
  
  private PlacementChooserPresenter createPlacementChooserPresenter()
  {
    // The module receives a new subscription container and the session preferences. A null from
    // getSessionPreferencesDataSource throws with the message before the module is called.
    return PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory.proxyProvidePlacementChooserPresenter(this.placementChooserPresentationModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(PlacementChooserPresentationModule placementChooserPresentationModule)
  {
    this.placementChooserPresentationModule = Preconditions.checkNotNull(placementChooserPresentationModule);
  }
  
  private PlacementChooserActivity injectPlacementChooserActivity(PlacementChooserActivity activity)
  {
    // Base-class fields are injected before the activity's own ones. Each getter's result is
    // null-checked, so a missing value stops injection partway and leaves the later fields unset.
    BaseActionBarActivity_MembersInjector.injectUserRepository(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Comes from the parent's getCloseSessionUseCase, not from appComponent, so no null check is
    // applied here.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(activity, this.mainModuleComponent.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter for each injected activity, built by createPlacementChooserPresenter.
    PlacementChooserActivity_MembersInjector.injectMPresenter(activity, createPlacementChooserPresenter());
    // The analytics sender is fetched again, not reused from the base-class step above. Both
    // fields receive whatever getAnalyticsSender returns on each call.
    PlacementChooserActivity_MembersInjector.injectMAnalyticsSender(activity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }
  
  @Override
  public void inject(PlacementChooserActivity activity)
  {
    // The helper returns the same activity, and the result is ignored because the fields are set
    // in place.
    injectPlacementChooserActivity(activity);
  }
}

/*
 * Supplies the deep link activity with its dependencies, as a direct child of the logged-user
 * component. It has no crown action bar parent, so it injects no crown action bar presenter. It
 * builds its own logged-user and notification-status use cases from the application component,
 * then combines them with a new subscription object into the deep link presenter. Each inject call
 * writes the base action bar and purchase fields first, then the deep link fields.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.DeepLinkPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.DeepLinkPresentationModule;
import com.pelbeza.android.module.presentation.DeepLinkPresentationModule_ProvidesPresenterFactory;
import com.pelbeza.android.presentation.deep_link.DeepLinkPresenter;
import com.pelbeza.android.ui.deep_link.DeepLinkActivity;
import com.pelbeza.android.ui.deep_link.DeepLinkActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$DeepLinkPresentationComponentImpl
  implements DeepLinkPresentationComponent
{
  /**
   * Set once in initialize; non-null after construction.
   */
  private DeepLinkPresentationModule deepLinkModule;
  /**
   * Package-level; the only route from this class to the main module and application components.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponent;
  
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$DeepLinkPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl parentComponent, DeepLinkPresentationModule module)
  {
    updateLoggedUserPresentationComponent = parentComponent;
    initialize(module);
  }
  
  /**
   * Built here from the application component because this component's parent chain has no crown
   * action bar component to borrow it from; a new instance on every call.
   */
  private LoadLoggedUserUseCase getLoadLoggedUserUseCase()
  {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * New on every call; a null post-execution thread or notification repository throws
   * NullPointerException with the message shown.
   */
  private SendNotificationStatusUseCase getSendNotificationStatusUseCase()
  {
    return new SendNotificationStatusUseCase(Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private DeepLinkPresenter getDeepLinkPresenter()
  {
    // Arguments go in this order: subscription, logged-user use case, then notification use case.
    // Each injection builds a fresh presenter with a fresh subscription.
    return DeepLinkPresentationModule_ProvidesPresenterFactory.proxyProvidesPresenter(deepLinkModule, new PelbezaCompositeSubscription(), getLoadLoggedUserUseCase(), getSendNotificationStatusUseCase());
  }
  
  private void initialize(DeepLinkPresentationModule module)
  {
    // A null module throws NullPointerException, so the constructor fails.
    deepLinkModule = Preconditions.checkNotNull(module);
  }
  
  @Override
  public void inject(DeepLinkActivity activity)
  {
    // The returned activity is ignored; only the field assignments on the passed activity matter.
    injectDeepLinkActivity(activity);
  }
  
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity)
  {
    // Fields are written base class first. If any checked getter returns null, the exception
    // leaves the earlier fields set and the later ones unset.
    BaseActionBarActivity_MembersInjector.injectUserRepository(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(activity, updateLoggedUserPresentationComponent.mainModuleComponent.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // Taken straight from the direct parent, since no crown action bar component sits in between
    // here.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(activity, updateLoggedUserPresentationComponent.createMakeUserPremiumPresenter());
    DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(activity, getDeepLinkPresenter());
    // The session preferences data source is fetched again by a separate call for this field,
    // after the base field got one from the same getter.
    DeepLinkActivity_MembersInjector.injectSessionPreferences(activity, Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }
}

/*
 * Injects a PaywallActivity inside a child scope of the update-logged-user component, using a
 * cart-abandonment presenter built through CartAbandonmentPresentationModule. inject runs the base
 * action-bar injector, then the base purchase injector, then the paywall's own four members. The
 * module's provider method makes the presenter from session preferences and a
 * CartAbandonmentFlowResolver that this class builds itself. Every appComponent value passes
 * Preconditions.checkNotNull, and nothing is cached, so each injection yields a new presenter and
 * a new resolver.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.PurchaseActivityComponent;
import com.pelbeza.android.module.presentation.CartAbandonmentPresentationModule;
import com.pelbeza.android.module.presentation.CartAbandonmentPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.purchase.CartAbandonmentFlowResolver;
import com.pelbeza.android.presentation.purchase.CartAbandonmentPresenter;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.android.ui.purchase.PaywallActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PurchaseActivityComponentImpl
  implements PurchaseActivityComponent
{
  /**
   * No method reassigns this after construction, so every presenter comes from the same module.
   */
  private CartAbandonmentPresentationModule cartAbandonmentModule;
  /**
   * Parent scope, reached as updateLoggedUserComponent.component.appComponent for shared
   * dependencies and used directly for the make-user-premium presenter.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;
  
  /**
   * initialize runs after the parent is stored, so a null module throws NullPointerException from
   * the constructor itself.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PurchaseActivityComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl paramUpdateLoggedUserComponent, CartAbandonmentPresentationModule paramCartAbandonmentPresentationModule)
  {
    updateLoggedUserComponent = paramUpdateLoggedUserComponent;
    initialize(paramCartAbandonmentPresentationModule);
  }
  
  /**
   * Builds a new resolver on each call from session preferences, the application data source, the
   * discount A/B test and the A/B test experiment, in that positional order.
   */
  private CartAbandonmentFlowResolver getCartAbandonmentFlowResolver()
  {
    return new CartAbandonmentFlowResolver(Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Session preferences are fetched here and again inside the resolver build, so the getter runs
   * twice for each presenter. The module's provider method decides what it does with both.
   */
  private CartAbandonmentPresenter getCartAbandonmentPresenter()
  {
    return CartAbandonmentPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(cartAbandonmentModule, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), getCartAbandonmentFlowResolver());
  }
  
  private void initialize(CartAbandonmentPresentationModule paramCartAbandonmentPresentationModule)
  {
    // Passes through Preconditions.checkNotNull before it is stored. Only getCartAbandonmentPresenter reads it.
    cartAbandonmentModule = Preconditions.checkNotNull(paramCartAbandonmentPresentationModule);
  }
  
  private PaywallActivity injectActivity(PaywallActivity paramPaywallActivity)
  {
    // Base members go in first, in the same order as in the other presentation components. A null
    // from any getter aborts injection with the activity only partly filled.
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramPaywallActivity, updateLoggedUserComponent.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Second getAnalyticsSender call, made for the purchase base field.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(paramPaywallActivity, updateLoggedUserComponent.createMakeUserPremiumPresenter());
    // Relies on cartAbandonmentModule, which the constructor has already set.
    PaywallActivity_MembersInjector.injectCartAbandonmentPresenter(paramPaywallActivity, getCartAbandonmentPresenter());
    PaywallActivity_MembersInjector.injectApplicationDataSource(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The discount A/B test is injected directly here and also passed to the resolver inside the
    // presenter, through two separate getter calls.
    PaywallActivity_MembersInjector.injectDiscountAbTest(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    PaywallActivity_MembersInjector.injectFreeTrialAbTest(paramPaywallActivity, Preconditions.checkNotNull(updateLoggedUserComponent.component.appComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramPaywallActivity;
  }
  
  @Override
  public void inject(PaywallActivity paramPaywallActivity)
  {
    // Fills the activity in place and drops the reference that injectActivity returns.
    injectActivity(paramPaywallActivity);
  }
}

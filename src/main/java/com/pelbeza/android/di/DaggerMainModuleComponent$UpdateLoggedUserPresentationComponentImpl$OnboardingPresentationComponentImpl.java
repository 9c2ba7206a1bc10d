/*
 * Supplies an OnBoardingActivity with its dependencies, as an onboarding subcomponent nested
 * inside the enclosing update-logged-user component. The constructor stores the enclosing
 * component and the module. inject then fills the activity's inherited base-class fields first and
 * its own presenter last. Every dependency is fetched through
 * updateLoggedUserComponentImpl.component, and values from its applicationComponent pass through
 * Preconditions.checkNotNull, so a null there stops injection with a NullPointerException carrying
 * the shown message. No field caches anything, so each injection builds a new presenter and new
 * use cases.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.OnboardingPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.OnBoardingPresentationModule;
import com.pelbeza.android.module.presentation.OnBoardingPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.login.OnBoardingPresenter;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements OnboardingPresentationComponent; callers reach it only through inject, since every
 * other method is private.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$OnboardingPresentationComponentImpl
  implements OnboardingPresentationComponent
{
  /**
   * Set once in the constructor through initializeModule and passed to the module's provider
   * method on every presenter build; it is never null after construction.
   */
  private OnBoardingPresentationModule onBoardingPresentationModule;
  /**
   * Link to the enclosing component; every dependency in this class is resolved by walking from
   * here to component and then applicationComponent.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponentImpl;
  
  /**
   * Stores the parent link before the module, so both fields are ready before any inject call; a
   * null module makes construction fail.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$OnboardingPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl paramUpdateLoggedUserPresentationComponentImpl, OnBoardingPresentationModule paramOnBoardingPresentationModule)
  {
    this.updateLoggedUserComponentImpl = paramUpdateLoggedUserPresentationComponentImpl;
    initializeModule(paramOnBoardingPresentationModule);
  }
  
  /**
   * Builds a fresh use case on every call from the post-execution thread and the user repository;
   * providePresenter calls it once per presenter build.
   */
  private LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase()
  {
    return new LoadPartnerSplashScreenUseCase(Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Takes the same two dependencies as the splash-screen use case and is also new on every call;
   * it is passed right after that use case in the presenter arguments.
   */
  private LoadLoggedUserUseCase loadLoggedUserUseCase()
  {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private OnBoardingPresenter providePresenter()
  {
    // Every call builds a new presenter with its own PelbezaCompositeSubscription and fresh use
    // cases, so two injected activities never share presenter state. The arguments are positional
    // and must follow the order of the module's provider method.
    return OnBoardingPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.onBoardingPresentationModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"), loadPartnerSplashScreenUseCase(), loadLoggedUserUseCase(), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getHowPelbezaWorksFeatureFlag(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getGdprFeatureFlag(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getGdprOptInFlowAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getPartnersDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initializeModule(OnBoardingPresentationModule paramOnBoardingPresentationModule)
  {
    // checkNotNull throws a NullPointerException for a null module, so a missing module fails at
    // construction rather than at the first presenter build.
    this.onBoardingPresentationModule = Preconditions.checkNotNull(paramOnBoardingPresentationModule);
  }
  
  /**
   * Fills fields in three layers: the BaseActionBarActivity ones, then the BasePurchaseActivity
   * ones, then the OnBoardingActivity presenter. It returns the same activity it was given.
   */
  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity paramOnBoardingActivity)
  {
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The close-session use case comes from the enclosing component itself rather than
    // applicationComponent, and it is passed without a null check.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramOnBoardingActivity, this.updateLoggedUserComponentImpl.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // The analytics sender is requested from applicationComponent a second time for the
    // purchase-layer field; both fields come from getAnalyticsSender.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(paramOnBoardingActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The premium presenter is obtained from the enclosing update-logged-user component through
    // its create method, not from applicationComponent.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(paramOnBoardingActivity, this.updateLoggedUserComponentImpl.createMakeUserPremiumPresenter());
    // providePresenter runs here, so every injected activity gets its own newly built
    // OnBoardingPresenter.
    OnBoardingActivity_MembersInjector.injectMPresenter(paramOnBoardingActivity, providePresenter());
    return paramOnBoardingActivity;
  }
  
  @Override
  public void inject(OnBoardingActivity paramOnBoardingActivity)
  {
    // The helper's return value is dropped, because the activity is changed in place.
    injectOnBoardingActivity(paramOnBoardingActivity);
  }
}

/*
 * Fills a PaywallFeaturesFragment with a presenter, the discount test and the interface language.
 * The presenter is assembled through the module on each injection. Its inputs are a new
 * subscription container, a freshly built LoadActivityWithExerciseUseCase, which in turn gets a
 * new OfflineAccessResolver, and values from the parent's appComponent. initialize only
 * null-checks and stores the module, so nothing here is cached between injections.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.PremiumFeaturesPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.OfflineAccessResolver;
import com.pelbeza.android.module.presentation.PremiumFeaturesPresentationModule;
import com.pelbeza.android.module.presentation.PremiumFeaturesPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesPresenter;
import com.pelbeza.android.ui.purchase.PaywallFeaturesFragment;
import com.pelbeza.android.ui.purchase.PaywallFeaturesFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$PremiumFeaturesPresentationComponentImpl
  implements PremiumFeaturesPresentationComponent
{
  /**
   * Set once in initialize and passed to the module's provide method for every presenter built.
   */
  private PremiumFeaturesPresentationModule premiumFeaturesPresentationModule;
  final DaggerMainModuleComponent mainModuleComponent;
  
  DaggerMainModuleComponent$PremiumFeaturesPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, PremiumFeaturesPresentationModule premiumFeaturesPresentationModule)
  {
    this.mainModuleComponent = mainModuleComponent;
    // initialize does not read the parent. It only rejects a null module with a
    // NullPointerException at construction.
    initialize(premiumFeaturesPresentationModule);
  }
  
  /**
   * Takes four collaborators from appComponent, a download resolver from the parent and a new
   * OfflineAccessResolver. The arguments must follow the constructor's order, and any null getter
   * result stops construction with the message.
   */
  private LoadActivityWithExerciseUseCase createLoadActivityWithExerciseUseCase()
  {
    return new LoadActivityWithExerciseUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), this.mainModuleComponent.createComponentDownloadResolver(), createOfflineAccessResolver());
  }
  
  /**
   * Built from the session preferences and the offline checker. Each
   * LoadActivityWithExerciseUseCase gets a separate instance.
   */
  private OfflineAccessResolver createOfflineAccessResolver()
  {
    return new OfflineAccessResolver(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Each call creates its own PelbezaCompositeSubscription, so the presenter's subscriptions stay
   * separate from other screens.
   */
  private PremiumFeaturesPresenter createPremiumFeaturesPresenter()
  {
    return PremiumFeaturesPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.premiumFeaturesPresentationModule, new PelbezaCompositeSubscription(), createLoadActivityWithExerciseUseCase(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(PremiumFeaturesPresentationModule premiumFeaturesPresentationModule)
  {
    // A null module throws here, during construction, not when the fragment is injected.
    this.premiumFeaturesPresentationModule = Preconditions.checkNotNull(premiumFeaturesPresentationModule);
  }
  
  private PaywallFeaturesFragment injectPaywallFeaturesFragment(PaywallFeaturesFragment fragment)
  {
    // The presenter graph is built completely before the next two getters run. A null inside that
    // graph stops injection before the discount test and the language are set.
    PaywallFeaturesFragment_MembersInjector.injectMPremiumFeaturesPresenter(fragment, createPremiumFeaturesPresenter());
    // Reads the same getDiscountAbTest source the presenter received, fetched again for the
    // fragment's own field.
    PaywallFeaturesFragment_MembersInjector.injectMDiscountAbTest(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    PaywallFeaturesFragment_MembersInjector.injectMInterfaceLanguage(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  @Override
  public void inject(PaywallFeaturesFragment fragment)
  {
    // The returned fragment is ignored. The argument is modified in place.
    injectPaywallFeaturesFragment(fragment);
  }
}

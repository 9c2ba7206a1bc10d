/*
 * Fills the fields of a CertificateRewardActivity with services from the outer
 * DaggerMainModuleComponent and its appComponent, plus a presenter built from the module given at
 * construction. The constructor stores the parent and checks the module. After that, inject sets
 * the base-activity fields before the activity's own ones. It also creates the presenter's
 * certificate-result use case anew on every call. Each appComponent value goes through
 * Preconditions.checkNotNull, so a null from any of those getters stops injection with a
 * NullPointerException that carries the shared message.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.CertificateRewardPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;
import com.pelbeza.android.module.presentation.CertificateRewardPresentationModule;
import com.pelbeza.android.module.presentation.CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;
import com.pelbeza.android.ui.reward.CertificateRewardActivity;
import com.pelbeza.android.ui.reward.CertificateRewardActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$CertificateRewardPresentationComponentImpl implements CertificateRewardPresentationComponent {
  /**
   * Set once in the constructor through setModule and non-null from then on, so
   * createCertificateRewardPresenter passes it on without checking it again.
   */
  private CertificateRewardPresentationModule certificateRewardModule;
  
  /**
   * Parent component. The shared services below are reached through its appComponent field, and
   * the close-session use case through its own getCloseSessionUseCase.
   */
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$CertificateRewardPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, CertificateRewardPresentationModule paramCertificateRewardPresentationModule) {
    this.component = paramDaggerMainModuleComponent;
    setModule(paramCertificateRewardPresentationModule);
  }
  
  /**
   * Builds a new use case on each call from three appComponent services, in this order:
   * post-execution thread, progress repository, course repository. A null from any of them throws
   * before the use case exists.
   */
  private LoadCertificateResultUseCase createLoadCertificateResultUseCase() {
    return new LoadCertificateResultUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private CertificateRewardPresenter createCertificateRewardPresenter() {
    // The factory takes the module, then the use case, then a new PelbezaCompositeSubscription.
    // Because the subscription is new per call, two injected activities never share it.
    return CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory.proxyProvideCertificateRewardPresenter(this.certificateRewardModule, createLoadCertificateResultUseCase(), new PelbezaCompositeSubscription());
  }
  
  /**
   * checkNotNull without a message, so a null module makes the constructor itself throw
   * NullPointerException.
   */
  private void setModule(CertificateRewardPresentationModule paramCertificateRewardPresentationModule) {
    this.certificateRewardModule = Preconditions.<CertificateRewardPresentationModule>checkNotNull(paramCertificateRewardPresentationModule);
  }
  
  @Override
  public void inject(CertificateRewardActivity paramCertificateRewardActivity) {
    injectCertificateRewardActivity(paramCertificateRewardActivity);
  }
  
  /**
   * Fields are set one at a time. If a later getter returns null and its check throws, the fields
   * set before it stay assigned on the activity. Base-class fields come first, then the activity's
   * own presenter and interface language. Returns the same activity it was given.
   */
  private CertificateRewardActivity injectCertificateRewardActivity(CertificateRewardActivity paramCertificateRewardActivity) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Unlike its neighbours, this value comes from the parent's own method rather than from
    // appComponent, and is not wrapped in checkNotNull here.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramCertificateRewardActivity, this.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // Every injection builds a presenter from a fresh use case and subscription, so injecting the
    // same activity again replaces its presenter field.
    CertificateRewardActivity_MembersInjector.injectMPresenter(paramCertificateRewardActivity, createCertificateRewardPresenter());
    CertificateRewardActivity_MembersInjector.injectMInterfaceLanguage(paramCertificateRewardActivity, Preconditions.checkNotNull(this.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return paramCertificateRewardActivity;
  }
}

/*
 * Wires a CorrectOthersActivity in three steps: base-activity services from the parent's
 * appComponent, then a correction-sending presenter, then an image loader. The presenter comes
 * from the module given at construction. On every inject call it is paired with a new composite
 * subscription and a new SendCorrectionUseCase. Each appComponent getter is null-checked, so a
 * missing service ends injection with a NullPointerException.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.CorrectOthersPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;
import com.pelbeza.android.module.presentation.CorrectOthersPresentationModule;
import com.pelbeza.android.module.presentation.CorrectOthersPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersPresenter;
import com.pelbeza.android.ui.help_others.correct.CorrectOthersActivity;
import com.pelbeza.android.ui.help_others.correct.CorrectOthersActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$CorrectOthersPresentationComponentImpl implements CorrectOthersPresentationComponent {
  /**
   * Checked non-null once in setModule and reused for every presenter this component creates.
   */
  private CorrectOthersPresentationModule correctOthersModule;
  
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$CorrectOthersPresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, CorrectOthersPresentationModule paramCorrectOthersPresentationModule) {
    this.component = paramDaggerMainModuleComponent;
    setModule(paramCorrectOthersPresentationModule);
  }
  
  /**
   * Takes two dependencies, the post-execution thread and then the correction repository. Both are
   * fetched from appComponent again on each call, and a null from either throws before
   * construction.
   */
  private SendCorrectionUseCase createSendCorrectionUseCase() {
    return new SendCorrectionUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Arguments go module, then a new subscription, then the use case, matching this factory's
   * parameter order. The use case is built only after the subscription has been created.
   */
  private CorrectOthersPresenter createCorrectOthersPresenter() {
    return CorrectOthersPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.correctOthersModule, new PelbezaCompositeSubscription(), createSendCorrectionUseCase());
  }
  
  private void setModule(CorrectOthersPresentationModule paramCorrectOthersPresentationModule) {
    // A null module throws NullPointerException from the constructor, so the field is never null
    // once construction succeeds.
    this.correctOthersModule = Preconditions.<CorrectOthersPresentationModule>checkNotNull(paramCorrectOthersPresentationModule);
  }
  
  @Override
  public void inject(CorrectOthersActivity paramCorrectOthersActivity) {
    injectCorrectOthersActivity(paramCorrectOthersActivity);
  }
  
  /**
   * Base-activity fields come first, then the activity's own presenter and image loader. A null
   * check that throws midway leaves the earlier fields already set. Returns the same instance it
   * received.
   */
  private CorrectOthersActivity injectCorrectOthersActivity(CorrectOthersActivity paramCorrectOthersActivity) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Taken from the parent's own getCloseSessionUseCase, not from appComponent, and passed in
    // without a checkNotNull wrapper.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramCorrectOthersActivity, this.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // The presenter, and with it a new use case, is built only after all eight base fields were
    // set without a null check failing.
    CorrectOthersActivity_MembersInjector.injectMPresenter(paramCorrectOthersActivity, createCorrectOthersPresenter());
    // Set last, so a null image loader throws after the presenter has already been injected.
    CorrectOthersActivity_MembersInjector.injectMImageLoader(paramCorrectOthersActivity, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return paramCorrectOthersActivity;
  }
}

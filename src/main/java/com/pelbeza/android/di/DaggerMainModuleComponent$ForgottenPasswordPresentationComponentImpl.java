/*
 * Supplies the password-reset screen: injecting a ResetConfirmPasswordBaseFragment sets its
 * presenter. The presenter is built fresh from the stored ResetPasswordPresentationModule, a new
 * PelbezaCompositeSubscription and two new use cases. Every other dependency comes from the parent
 * DaggerMainModuleComponent through null-checked component.appComponent getters. The constructor
 * stores both the parent and the module, and presenter creation reads both at inject time.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.ForgottenPasswordPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.login.ConfirmNewPasswordUseCase;
import com.pelbeza.android.domain.login.SendPasswordResetLinkUseCase;
import com.pelbeza.android.module.presentation.ResetPasswordPresentationModule;
import com.pelbeza.android.module.presentation.ResetPasswordPresentationModule_ProvideLoginPresenterFactory;
import com.pelbeza.android.presentation.login.ResetPasswordPresenter;
import com.pelbeza.android.ui.loginregister.login.ResetConfirmPasswordBaseFragment;
import com.pelbeza.android.ui.loginregister.login.ResetConfirmPasswordBaseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ForgottenPasswordPresentationComponentImpl implements ForgottenPasswordPresentationComponent {
  private ResetPasswordPresentationModule resetPasswordModule;

  /**
   * The parent is assigned first and the module is checked in setModule, so a null module fails
   * here with NullPointerException instead of later during inject.
   */
  DaggerMainModuleComponent$ForgottenPasswordPresentationComponentImpl(DaggerMainModuleComponent mainAppComponent, ResetPasswordPresentationModule resetPasswordModule) {    this.component = mainAppComponent;
    setModule(resetPasswordModule);

  }

  private void setModule(ResetPasswordPresentationModule resetPasswordModule) {
    this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
  }

  @Override
  public void inject(ResetConfirmPasswordBaseFragment fragment) {
    // The returned fragment is discarded; injection works by changing the passed fragment in
    // place.
    injectMembers(fragment);
  }

  private ResetConfirmPasswordBaseFragment injectMembers(ResetConfirmPasswordBaseFragment instance) {
    // Nothing is cached: injecting the same fragment twice replaces its presenter with a second,
    // separate instance.
    ResetConfirmPasswordBaseFragment_MembersInjector.injectMPresenter(instance, createResetPasswordPresenter());
    return instance;
  }

  /**
   * Each call builds a new presenter with its own PelbezaCompositeSubscription and new use cases, so
   * two injected fragments share none of them. A null from an app-level getter throws
   * NullPointerException with the message shown.
   */
  private ResetPasswordPresenter createResetPasswordPresenter() {
    return ResetPasswordPresentationModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(resetPasswordModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), createSendPasswordResetLinkUseCase(), createConfirmNewPasswordUseCase(), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both use-case builders ask the app component for the post-execution thread separately; whether
   * they receive one shared object depends on that getter.
   */
  private SendPasswordResetLinkUseCase createSendPasswordResetLinkUseCase() {
    return new SendPasswordResetLinkUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserApiDataSource(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConfirmNewPasswordUseCase createConfirmNewPasswordUseCase() {
    return new ConfirmNewPasswordUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  /**
   * Parent component; every app-level dependency here is read through its appComponent field at
   * injection time, not at construction.
   */
  final DaggerMainModuleComponent component;

}

/*
 * Injects a RegisterFragment with the login-register base members, two social sign-in helpers and
 * a RegisterPresenter. Most services come null-checked from the parent's appComponent. The social
 * helpers come from a SocialLoginModule that this component creates for itself, while the
 * RegisterPresentationModule is passed in by the caller. The Google helper is built in a chain:
 * sign-in options from the module, then a client from the app context and those options, then the
 * helper from that client. Every injection builds a new presenter, new use cases and a new Google
 * helper chain.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.RegisterPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.module.presentation.RegisterPresentationModule;
import com.pelbeza.android.module.presentation.RegisterPresentationModule_ProvideLoginPresenterFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSignInClientFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSignInOptionsFactory;
import com.pelbeza.android.presentation.login.RegisterPresenter;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.register.RegisterFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterFragment_MembersInjector;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$RegisterPresentationComponentImpl implements RegisterPresentationComponent {
   /**
    * Created inside initialize rather than passed in, and set before any factory method reads it.
    */
   private SocialLoginModule socialLoginModule;
   /**
    * Supplied by the caller and non-null after the constructor; used only to build the presenter.
    */
   private RegisterPresentationModule module;
   final DaggerMainModuleComponent component;

   DaggerMainModuleComponent$RegisterPresentationComponentImpl(DaggerMainModuleComponent component, RegisterPresentationModule module) {
      this.component = component;
      this.initialize(module);
   }

   /**
    * Both the options and the client are rebuilt on every call; if appComponent returns a null
    * context, checkNotNull throws a NullPointerException.
    */
   private GoogleSignInClient createGoogleSignInClient() {
      return SocialLoginModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(this.socialLoginModule, Preconditions.checkNotNull(this.component.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), SocialLoginModule_ProvideGoogleSignInOptionsFactory.proxyProvideGoogleSignInOptions(this.socialLoginModule));
   }

   /**
    * Needs a new client from createGoogleSignInClient, so a fragment injected twice gets two
    * separate clients and two separate helpers.
    */
   private GoogleSessionOpenerHelper createGoogleSessionOpenerHelper() {
      return SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory.proxyProvideGoogleSessionOpenerHelper(this.socialLoginModule, this.createGoogleSignInClient());
   }

   /**
    * Both register use cases take the same three inputs in the same order: post-execution thread,
    * user repository and interface language.
    */
   private UserRegisterUseCase createUserRegisterUseCase() {
      return new UserRegisterUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
   }

   private UserRegisterWithSocialUseCase createUserRegisterWithSocialUseCase() {
      return new UserRegisterWithSocialUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Arguments follow the module method's parameter order: the plain register use case, session
    * preferences, the GDPR flag, the idling resource, a new subscription holder, and last the
    * social register use case.
    */
   private RegisterPresenter createRegisterPresenter() {
      return RegisterPresentationModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(this.module, this.createUserRegisterUseCase(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getGdprFeatureFlag(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), new PelbezaCompositeSubscription(), this.createUserRegisterWithSocialUseCase());
   }

   private void initialize(RegisterPresentationModule module) {
      // SocialLoginModule takes no arguments, so it is built here instead of coming from the
      // caller.
      this.socialLoginModule = new SocialLoginModule();
      // A null module throws a NullPointerException, and the constructor fails with it.
      this.module = Preconditions.checkNotNull(module);
   }

   @Override
   public void inject(RegisterFragment registerFragment) {
      this.injectRegisterFragment(registerFragment);
   }

   /**
    * Nine LoginRegisterBaseFragment members go in first, then four RegisterFragment members. The
    * analytics sender and locale controller are fetched twice, once for each injector, so whether
    * both fields hold the same object depends on appComponent.
    */
   private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      LoginRegisterBaseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
      LoginRegisterBaseFragment_MembersInjector.injectMApplicationDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      LoginRegisterBaseFragment_MembersInjector.injectMUserRepository(instance, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      LoginRegisterBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      LoginRegisterBaseFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      // This helper comes straight from socialLoginModule with no inputs, unlike the Google helper
      // on the next line.
      LoginRegisterBaseFragment_MembersInjector.injectMFacebookSessionOpenerHelper(instance, SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory.proxyProvideFacebookSessionOpenerHelper(this.socialLoginModule));
      LoginRegisterBaseFragment_MembersInjector.injectMGoogleSessionOpenerHelper(instance, this.createGoogleSessionOpenerHelper());
      LoginRegisterBaseFragment_MembersInjector.injectMIdlingResourceHolder(instance, Preconditions.checkNotNull(this.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
      LoginRegisterBaseFragment_MembersInjector.injectMLocaleController(instance, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      // Injected after all the base members; the presenter is built fresh, with its own use cases
      // and subscription holder.
      RegisterFragment_MembersInjector.injectMPresenter(instance, this.createRegisterPresenter());
      RegisterFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      RegisterFragment_MembersInjector.injectMGDPRFeatureFlag(instance, Preconditions.checkNotNull(this.component.appComponent.getGdprFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      RegisterFragment_MembersInjector.injectMLocaleController(instance, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }
}

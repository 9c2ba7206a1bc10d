/*
 * Supplies the login fragment and the auto-login activity with their collaborators, taking nearly
 * all of them from the parent component's appComponent getters. The constructor stores the parent
 * and the given presentation module and creates its own SocialLoginModule. After that, each inject
 * call builds a fresh graph of new use cases, a new Google sign-in chain and a new LoginPresenter,
 * with nothing cached between calls. Every value read from appComponent goes through
 * Preconditions.checkNotNull, so a null getter result stops injection with a NullPointerException
 * carrying the given message instead of leaving a null field.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.LoginPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.LoginPresentationModule;
import com.pelbeza.android.module.presentation.LoginPresentationModule_ProvideLoginPresenterFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSignInClientFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideGoogleSignInOptionsFactory;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.login.AutoLoginActivity;
import com.pelbeza.android.ui.loginregister.login.AutoLoginActivity_MembersInjector;
import com.pelbeza.android.ui.loginregister.login.LoginFragment;
import com.pelbeza.android.ui.loginregister.login.LoginFragment_MembersInjector;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Preconditions;

/**
 * Between inject calls, the only state kept is the two modules and the parent reference.
 */
final class DaggerMainModuleComponent$LoginPresentationComponentImpl implements LoginPresentationComponent {
    /**
     * Set once by initialize and used as the receiver for the presenter provider, so it must be
     * non-null before any inject call.
     */
    private LoginPresentationModule loginPresentationModule;
    /**
     * Created inside initialize rather than supplied by the caller; every Google and Facebook
     * provider call in this class goes through it.
     */
    private SocialLoginModule socialLoginModule;
    /**
     * Parent component whose appComponent field is the source of almost every dependency; it also
     * supplies the close-session use case directly.
     */
    final DaggerMainModuleComponent mainModuleComponent;

    DaggerMainModuleComponent$LoginPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, LoginPresentationModule loginPresentationModule) {
        this.mainModuleComponent = mainModuleComponent;
        this.initialize(loginPresentationModule);
    }

    /**
     * Builds options and client together: the options come from socialLoginModule and the context
     * comes from appComponent after a null check. This runs again for each Google helper, so no
     * client object is reused across injections.
     */
    private GoogleSignInClient createGoogleSignInClient() {
        return SocialLoginModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(this.socialLoginModule, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), SocialLoginModule_ProvideGoogleSignInOptionsFactory.proxyProvideGoogleSignInOptions(this.socialLoginModule));
    }

    /**
     * Wraps a newly built GoogleSignInClient, so each injected fragment receives its own helper
     * and its own client.
     */
    private GoogleSessionOpenerHelper createGoogleSessionOpenerHelper() {
        return SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory.proxyProvideGoogleSessionOpenerHelper(this.socialLoginModule, this.createGoogleSignInClient());
    }

    /**
     * This creator and the next three take the same two inputs, the post-execution thread and the
     * user repository, and return a new instance on every call; createLoginPresenter calls each of
     * them once per presenter.
     */
    private LoginUseCase createLoginUseCase() {
        return new LoginUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoginWithSocialUseCase createLoginWithSocialUseCase() {
        return new LoginWithSocialUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private AutoLoginUseCase createAutoLoginUseCase() {
        return new AutoLoginUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The arguments follow the provider's parameter order: login, subscription holder, session
     * preferences, idling resource, social login, load user, user repository, auto-login. Each
     * presenter gets its own new PelbezaCompositeSubscription, which is never shared between the
     * fragment and the activity.
     */
    private LoginPresenter createLoginPresenter() {
        // Java evaluates the arguments left to right, so the four use cases are built in the order
        // login, social login, load user, auto-login, each interleaved with the null checks on the
        // appComponent values around it.
        return LoginPresentationModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(this.loginPresentationModule, this.createLoginUseCase(), new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), this.createLoginWithSocialUseCase(), this.createLoadLoggedUserUseCase(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), this.createAutoLoginUseCase());
    }

    /**
     * Runs only from the constructor. A null module throws NullPointerException here, so an
     * instance can never reach inject with a null loginPresentationModule.
     */
    private void initialize(LoginPresentationModule loginPresentationModule) {
        this.socialLoginModule = new SocialLoginModule();
        this.loginPresentationModule = Preconditions.checkNotNull(loginPresentationModule);
    }

    /**
     * Delegates to the private injector and discards its return value, which is the same fragment
     * that was passed in.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
        this.injectLoginFragment(loginFragment);
    }

    /**
     * Same delegation as for the fragment; the activity path shares only createLoginPresenter with
     * it.
     */
    @Override
    public void inject(AutoLoginActivity autoLoginActivity) {
        this.injectAutoLoginActivity(autoLoginActivity);
    }

    /**
     * Fills the LoginRegisterBaseFragment fields first and the LoginFragment fields after. The
     * analytics sender is fetched twice, once for the base field and once for the subclass field;
     * whether both receive the same object depends on what appComponent returns.
     */
    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
        LoginRegisterBaseFragment_MembersInjector.injectMInterfaceLanguage(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        LoginRegisterBaseFragment_MembersInjector.injectMApplicationDataSource(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        LoginRegisterBaseFragment_MembersInjector.injectMUserRepository(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        LoginRegisterBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        LoginRegisterBaseFragment_MembersInjector.injectMAnalyticsSender(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The Facebook helper needs only socialLoginModule, unlike the Google helper on the next
        // line, which also needs the app context and a sign-in client.
        LoginRegisterBaseFragment_MembersInjector.injectMFacebookSessionOpenerHelper(loginFragment, SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory.proxyProvideFacebookSessionOpenerHelper(this.socialLoginModule));
        LoginRegisterBaseFragment_MembersInjector.injectMGoogleSessionOpenerHelper(loginFragment, this.createGoogleSessionOpenerHelper());
        LoginRegisterBaseFragment_MembersInjector.injectMIdlingResourceHolder(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        LoginRegisterBaseFragment_MembersInjector.injectMLocaleController(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        // Each fragment injection builds a separate presenter with its own use cases and its own
        // subscription holder.
        LoginFragment_MembersInjector.injectMPresenter(loginFragment, this.createLoginPresenter());
        LoginFragment_MembersInjector.injectMAnalyticsSender(loginFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return loginFragment;
    }

    /**
     * Sets the BaseActionBarActivity fields first, then the presenter. The close-session use case
     * comes from mainModuleComponent itself rather than appComponent, and it is the only value
     * here not passed through Preconditions.checkNotNull.
     */
    private AutoLoginActivity injectAutoLoginActivity(AutoLoginActivity autoLoginActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(autoLoginActivity, this.mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(autoLoginActivity, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // Uses the same presenter creator as the login fragment but calls it again, so the
        // activity's presenter is built from its own new use cases.
        AutoLoginActivity_MembersInjector.injectPresenter(autoLoginActivity, this.createLoginPresenter());
        return autoLoginActivity;
    }
}

/*
 * Adapts LoginPresentationModule.createPresenter to Dagger's Factory interface. The constructor
 * keeps the module and one provider per presenter dependency. get() forwards them to
 * provideInstance, which resolves them and calls proxyProvideLoginPresenter, and that method
 * invokes the module and null-checks the result. createPresenter always allocates, so every get()
 * returns a distinct LoginPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LoginPresenter by calling the module's package-private createPresenter, so it has to
 * stay in com.pelbeza.android.module.presentation. All eight providers are resolved on each get().
 */
public final class LoginPresentationModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Supplies the two view fields that end up in every presenter from this factory, which ties
     * the factory to one module's views.
     */
    private final LoginPresentationModule module;
    /**
     * Eight providers, one per createPresenter parameter, kept unresolved until get() runs.
     */
    private final Provider<LoginUseCase> loginUseCase;
    private final Provider<PelbezaCompositeSubscription> subscription;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<LoginWithSocialUseCase> loginWithSocialUseCase;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase;
    private final Provider<UserRepository> userRepository;
    private final Provider<AutoLoginUseCase> autoLoginUseCase;

    /**
     * provider maps to the LoginUseCase and provider2 through provider8 follow field order. All
     * eight generic types differ, so an argument put in the wrong position fails to compile
     * instead of wiring the wrong dependency.
     */
    public LoginPresentationModule_ProvideLoginPresenterFactory(LoginPresentationModule loginPresentationModule, Provider<LoginUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<IdlingResourceHolder> provider4, Provider<LoginWithSocialUseCase> provider5, Provider<LoadLoggedUserUseCase> provider6, Provider<UserRepository> provider7, Provider<AutoLoginUseCase> provider8) {
        this.module = loginPresentationModule;
        this.loginUseCase = provider;
        this.subscription = provider2;
        this.sessionPreferencesDataSource = provider3;
        this.idlingResourceHolder = provider4;
        this.loginWithSocialUseCase = provider5;
        this.loadLoggedUserUseCase = provider6;
        this.userRepository = provider7;
        this.autoLoginUseCase = provider8;
    }

    @Override
    public LoginPresenter get() {
        // Fields are passed in provideInstance's parameter order. That order matches
        // createPresenter's, with the module added at the front.
        return provideInstance(this.module, this.loginUseCase, this.subscription, this.sessionPreferencesDataSource, this.idlingResourceHolder, this.loginWithSocialUseCase, this.loadLoggedUserUseCase, this.userRepository, this.autoLoginUseCase);
    }

    public static LoginPresenter provideInstance(LoginPresentationModule loginPresentationModule, Provider<LoginUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<IdlingResourceHolder> provider4, Provider<LoginWithSocialUseCase> provider5, Provider<LoadLoggedUserUseCase> provider6, Provider<UserRepository> provider7, Provider<AutoLoginUseCase> provider8) {
        // The eight get() calls run left to right, so LoginUseCase resolves first and
        // AutoLoginUseCase last. If any provider throws, createPresenter is never reached.
        return proxyProvideLoginPresenter(loginPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
    }

    /**
     * Static counterpart of the constructor, taking the same nine arguments in the same order.
     */
    public static LoginPresentationModule_ProvideLoginPresenterFactory create(LoginPresentationModule loginPresentationModule, Provider<LoginUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<IdlingResourceHolder> provider4, Provider<LoginWithSocialUseCase> provider5, Provider<LoadLoggedUserUseCase> provider6, Provider<UserRepository> provider7, Provider<AutoLoginUseCase> provider8) {
        return new LoginPresentationModule_ProvideLoginPresenterFactory(loginPresentationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Mirrors createPresenter's order, so loginUseCase comes before the subscription here even
     * though LoginPresenter's own constructor puts the subscription first.
     */
    public static LoginPresenter proxyProvideLoginPresenter(LoginPresentationModule loginPresentationModule, LoginUseCase loginUseCase, PelbezaCompositeSubscription pelbezaCompositeSubscription, SessionPreferencesDataSource sessionPreferencesDataSource, IdlingResourceHolder idlingResourceHolder, LoginWithSocialUseCase loginWithSocialUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, UserRepository userRepository, AutoLoginUseCase autoLoginUseCase) {
        // A null from createPresenter becomes a NullPointerException carrying this message rather
        // than a null presenter.
        return Preconditions.checkNotNull(loginPresentationModule.createPresenter(loginUseCase, pelbezaCompositeSubscription, sessionPreferencesDataSource, idlingResourceHolder, loginWithSocialUseCase, loadLoggedUserUseCase, userRepository, autoLoginUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}

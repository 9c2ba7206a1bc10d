/*
 * Holds the login screen's two view objects and combines them with injected use cases, data
 * sources and a repository to build a LoginPresenter. The view references are fixed at
 * construction, and every presenter this module creates shares them.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.presentation.login.LoginView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class LoginPresentationModule {
    private final LoginView loginView;
    private final UserLoadedView userLoadedView;

    /**
     * Both views are stored as given with no null check, so a missing view only shows up later
     * inside LoginPresenter.
     */
    public LoginPresentationModule(LoginView loginView, UserLoadedView userLoadedView) {
        this.loginView = loginView;
        this.userLoadedView = userLoadedView;
    }

    /**
     * Package-private, so only code in this package, such as the generated factory, can call it.
     * Each call allocates a new LoginPresenter. The arguments are reordered to match that
     * constructor: the subscription goes first, and the stored login view and user-loaded view go
     * in at second and eighth position.
     */
    LoginPresenter createPresenter(LoginUseCase loginInteractor, PelbezaCompositeSubscription compositeSubscription, SessionPreferencesDataSource sessionPreferencesDataSource, IdlingResourceHolder idlingResourceHolder, LoginWithSocialUseCase loginWithSocialUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, UserRepository userRepository, AutoLoginUseCase autoLoginUseCase) {
        return new LoginPresenter(compositeSubscription, this.loginView, sessionPreferencesDataSource, loginInteractor, loginWithSocialUseCase, idlingResourceHolder, loadLoggedUserUseCase, this.userLoadedView, userRepository, autoLoginUseCase);
    }
}

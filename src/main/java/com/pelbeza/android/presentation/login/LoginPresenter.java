/*
 * Starts the login flows for the login screen: email and password, a social token, or a stored
 * access token and user id for auto login. Each flow increments the idling resource and subscribes
 * a LoginObserver tagged with the matching RegistrationType; the observer writes the session and
 * later decrements the resource. Loading the logged user is a separate step whose result goes to
 * the UserLoadedView. onUserLoaded then releases that idling count and saves the user's default
 * learning language.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class LoginPresenter extends BasePresenter {
    private final AutoLoginUseCase autoLoginUseCase;
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final LoginUseCase loginUseCase;
    private final LoginView loginView;
    private final LoginWithSocialUseCase loginWithSocialUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final UserLoadedView userLoadedView;
    private final UserRepository userRepository;

    public LoginPresenter(PelbezaCompositeSubscription compositeSubscription, LoginView loginView, SessionPreferencesDataSource sessionPreferencesDataSource, LoginUseCase loginUseCase, LoginWithSocialUseCase loginWithSocialUseCase, IdlingResourceHolder idlingResourceHolder, LoadLoggedUserUseCase loadLoggedUserUseCase, UserLoadedView userLoadedView, UserRepository userRepository, AutoLoginUseCase autoLoginUseCase) {
        super(compositeSubscription);
        this.loginView = loginView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loginUseCase = loginUseCase;
        this.loginWithSocialUseCase = loginWithSocialUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.userLoadedView = userLoadedView;
        this.userRepository = userRepository;
        this.autoLoginUseCase = autoLoginUseCase;
    }

    public void login(String email, String password) {
        // The LoginObserver releases this increment when the login ends with an error or
        // completes, which keeps the idling count balanced.
        this.idlingResourceHolder.increment("Logging in");
        this.addSubscription(this.loginUseCase.execute(
                new LoginObserver(this.loginView, this.sessionPreferencesDataSource, this.idlingResourceHolder,
                        RegistrationType.EMAIL),
                new LoginUseCase.InteractionArgument(email, password)));
    }

    /**
     * The given registrationType tags both the request and the observer, so success and failure
     * events report which social login was used.
     */
    public void loginWithOrigin(String token, RegistrationType registrationType) {
        this.idlingResourceHolder.increment("Logging in with social");
        this.addSubscription(this.loginWithSocialUseCase.execute(
                new LoginObserver(this.loginView, this.sessionPreferencesDataSource, this.idlingResourceHolder, registrationType),
                new LoginWithSocialUseCase.InteractionArgument(token, registrationType)));
    }

    public void autoLogin(String accessToken, String uid) {
        // Auto login reuses the stored access token and uid and is reported as
        // RegistrationType.AUTOLOGIN.
        this.idlingResourceHolder.increment("Logging in with social");
        this.addSubscription(this.autoLoginUseCase.execute(
                new LoginObserver(this.loginView, this.sessionPreferencesDataSource, this.idlingResourceHolder,
                        RegistrationType.AUTOLOGIN),
                new AutoLoginUseCase.InteractionArgument(accessToken, uid)));
    }

    public void loadUser() {
        // Paired with the decrement in onUserLoaded.
        this.idlingResourceHolder.increment("Loading user");
        this.addSubscription(this.loadLoggedUserUseCase.execute(
                new UserLoadedObserver(this.userLoadedView),
                (BaseInteractionArgument) new BaseInteractionArgument()));
    }

    public void onUserLoaded(User loggedUser) {
        this.idlingResourceHolder.decrement("Loaded user");
        // Only the default learning language is kept from the loaded user; no other User fields
        // are stored here.
        this.userRepository.saveLastLearningLanguage(loggedUser.getDefaultLearningLanguage());
    }
}

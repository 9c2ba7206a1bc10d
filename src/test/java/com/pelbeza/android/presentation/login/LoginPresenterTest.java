package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginPresenterTest {
    private final List<String> calls = PresenterTestSupport.calls();
    private final List<String> session = PresenterTestSupport.calls();
    private final List<Object> shown = new ArrayList<>();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        PresenterTestSupport.runRxOnCallingThread();
        // The account service: it knows one user and refuses an empty password.
        UserRepository users = PresenterTestSupport.view(UserRepository.class, PresenterTestSupport.calls(), (proxy, method, args) -> {
            if (!method.getName().equals("loginUser")) {
                return null;
            }
            if (((String) args[1]).isEmpty()) {
                return Observable.error(new CantLoginOrRegisterUserException(LoginRegisterErrorCause.INVALID_REQUEST));
            }
            return Observable.just(new UserLogin("u1", "token-1"));
        });
        LoginView view = PresenterTestSupport.view(LoginView.class, calls, (proxy, method, args) -> {
            if (args != null) {
                shown.add(args[0]);
            }
            return null;
        });
        presenter = new LoginPresenter(new PelbezaCompositeSubscription(), view,
                PresenterTestSupport.stub(SessionPreferencesDataSource.class, session),
                new LoginUseCase(PresenterTestSupport.SAME_THREAD, users),
                new LoginWithSocialUseCase(PresenterTestSupport.SAME_THREAD, users), new IdlingResourceHolder(),
                new LoadLoggedUserUseCase(PresenterTestSupport.SAME_THREAD, users),
                PresenterTestSupport.view(UserLoadedView.class, PresenterTestSupport.calls()), users,
                new AutoLoginUseCase(PresenterTestSupport.SAME_THREAD, users));
    }

    @After
    public void tearDown() {
        PresenterTestSupport.resetRx();
    }

    @Test
    public void loginStoresTheSessionAndTellsTheScreen() {
        presenter.login("anna@example.com", "secret");

        assertEquals(List.of("setLoggedUserId", "setSessionToken"), session);
        assertEquals(List.of("onUserLoggedIn"), calls);
        assertEquals(RegistrationType.EMAIL, shown.get(0));
    }

    @Test
    public void emptyPasswordIsRefusedAndTheFormComesBack() {
        presenter.login("anna@example.com", "");

        assertTrue(session.isEmpty());
        assertEquals(List.of("enableForm", "showError", "sendLoginFailedEvent"), calls);
        assertEquals(LoginRegisterErrorCause.INVALID_REQUEST, shown.get(1));
    }
}

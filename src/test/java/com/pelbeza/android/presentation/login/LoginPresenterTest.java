package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.PresenterGraph;
import com.pelbeza.android.domain.login.AutoLoginUseCase;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.LoginWithSocialUseCase;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.feature_flag.FeatureFlagExperiment;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login and registration through their real use cases, the user repository and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final List<String> calls = PresenterTestSupport.calls();
    private final List<Object> shown = new ArrayList<>();
    private PresenterGraph graph;
    private SessionPreferencesDataSource session;

    @Before
    public void setUp() throws Exception {
        PresenterTestSupport.runRxOnCallingThread();
        graph = new PresenterGraph();
        session = graph.get(SessionPreferencesDataSource.class);
    }

    @After
    public void tearDown() {
        graph.close();
        PresenterTestSupport.resetRx();
    }

    private <V> V view(Class<V> type) {
        return PresenterTestSupport.view(type, calls, (proxy, method, args) -> {
            if (args != null) {
                shown.add(args[0]);
            }
            return null;
        });
    }

    private LoginPresenter loginPresenter() {
        return new LoginPresenter(new PelbezaCompositeSubscription(), view(LoginView.class), session,
                graph.get(LoginUseCase.class), graph.get(LoginWithSocialUseCase.class), new IdlingResourceHolder(),
                graph.get(LoadLoggedUserUseCase.class), PresenterTestSupport.view(UserLoadedView.class, PresenterTestSupport.calls()),
                graph.get(UserRepository.class), graph.get(AutoLoginUseCase.class));
    }

    private RegisterPresenter registerPresenter() {
        return new RegisterPresenter(new PelbezaCompositeSubscription(), view(RegisterView.class),
                new UserRegisterUseCase(graph.get(PostExecutionThread.class), graph.get(UserRepository.class), Language.en),
                session, new IdlingResourceHolder(),
                new UserRegisterWithSocialUseCase(graph.get(PostExecutionThread.class), graph.get(UserRepository.class), Language.en),
                new GDPRFeatureFlag(PresenterTestSupport.stub(FeatureFlagExperiment.class, PresenterTestSupport.calls())));
    }

    @Test
    public void registeredUserLogsInAndTheSessionIsStored() throws Exception {
        String uid = graph.signUp("Anna", "anna@example.com").getUID();
        session.setLoggedUserId(null);

        loginPresenter().login("anna@example.com", "secret1");

        assertEquals(List.of("onUserLoggedIn"), calls);
        assertEquals(RegistrationType.EMAIL, shown.get(0));
        assertEquals(uid, session.getLoggedUserId());
    }

    @Test
    public void registrationWithAnEmptyPasswordIsRefusedAndTheFormComesBack() {
        registerPresenter().register("Ben", "ben@example.com", "", Language.es, RegistrationType.EMAIL, false);

        assertEquals(List.of("enableForm", "showError", "sendRegistrationFailedEvent"), calls);
        assertEquals(LoginRegisterErrorCause.INVALID_REQUEST, shown.get(1));
        assertFalse(session.isUserLoggedIn());
    }

    @Test
    public void registrationStoresTheNewSession() {
        registerPresenter().register("Carla", "carla@example.com", "secret1", Language.es, RegistrationType.EMAIL, false);

        assertEquals("onRegisterProcessFinished", calls.get(calls.size() - 1));
        assertTrue(session.isUserLoggedIn());
    }
}

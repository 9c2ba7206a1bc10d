/*
 * Builds RegisterPresenter with real registration use cases over the graph's UserRepository and
 * post-execution thread, together with the graph's session source and a GDPR flag over a stubbed
 * experiment. Every view call is recorded by name, and the first argument of any call that has
 * arguments is kept in shown. The test registers with an empty password and checks three things:
 * the exact view sequence, the error cause, and that nobody ended up logged in.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.PresenterGraph;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.PresenterTestSupport;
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

/** Registration refused by the backend stand-in, through the real use case and the user repository. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPresenterTest {
    private final List<String> calls = PresenterTestSupport.calls();
    /**
     * Collects first arguments in call order, so an index here counts only the view calls that
     * carried arguments.
     */
    private final List<Object> shown = new ArrayList<>();
    private PresenterGraph graph;
    /**
     * The same instance is passed to the presenter and read by the test, so the final check sees
     * what registration left in it.
     */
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

    /**
     * Each call to this helper builds a new view proxy, but all of them share calls and shown.
     */
    private <V> V view(Class<V> type) {
        return PresenterTestSupport.view(type, calls, (proxy, method, args) -> {
            // args is null for methods with no parameters, so those add nothing to shown.
            if (args != null) {
                shown.add(args[0]);
            }
            return null;
        });
    }

    /**
     * Builds a new presenter each time; both use cases take their thread and repository from the
     * same graph.
     */
    private RegisterPresenter registerPresenter() {
        return new RegisterPresenter(new PelbezaCompositeSubscription(), view(RegisterView.class),
                new UserRegisterUseCase(graph.get(PostExecutionThread.class), graph.get(UserRepository.class), Language.en),
                session, new IdlingResourceHolder(),
                new UserRegisterWithSocialUseCase(graph.get(PostExecutionThread.class), graph.get(UserRepository.class), Language.en),
                new GDPRFeatureFlag(PresenterTestSupport.stub(FeatureFlagExperiment.class, PresenterTestSupport.calls())));
    }

    @Test
    public void registrationWithAnEmptyPasswordIsRefusedAndTheFormComesBack() {
        // The empty password is the only invalid field; the other values are ordinary.
        registerPresenter().register("Ben", "ben@example.com", "", Language.es, RegistrationType.EMAIL, false);

        // The whole sequence must match: the form is re-enabled before the error is shown, and the
        // failure event comes last.
        assertEquals(List.of("enableForm", "showError", "sendRegistrationFailedEvent"), calls);
        // Index 1 is the first argument of the second view call that had arguments, which must be
        // this error cause.
        assertEquals(LoginRegisterErrorCause.INVALID_REQUEST, shown.get(1));
        // A refused registration must leave the session logged out.
        assertFalse(session.isUserLoggedIn());
    }
}

package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.login.LoginUseCase;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAndRegistrationTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    private UserLogin register(String name, String email, String password) throws InterruptedException {
        UserRegisterUseCase register = new UserRegisterUseCase(graph.get(PostExecutionThread.class), graph.get(UserRepository.class), Language.en);
        Results<UserLogin> registered = new Results<>();
        register.execute(registered, new UserRegisterUseCase.InteractionArgument(name, email, password, Language.es, false));
        assertNull(registered.await().error);
        return registered.values.get(0);
    }

    @Test
    public void aRegisteredUserLogsInAsTheSameUser() throws Exception {
        UserLogin registered = register("Ana", "ana@example.com", "secret1");

        Results<UserLogin> login = new Results<>();
        graph.get(LoginUseCase.class).execute(login, new LoginUseCase.InteractionArgument("ana@example.com", "secret1"));

        assertNull(login.await().error);
        assertEquals(registered.getUID(), login.values.get(0).getUID());
    }

    @Test
    public void aWrongPasswordIsRefusedAsInvalidCredentials() throws Exception {
        register("Ben", "ben@example.com", "right-one");

        Results<UserLogin> login = new Results<>();
        graph.get(LoginUseCase.class).execute(login, new LoginUseCase.InteractionArgument("ben@example.com", "wrong-one"));

        assertTrue(login.await().error instanceof CantLoginOrRegisterUserException);
        assertEquals(LoginRegisterErrorCause.INVALID_CREDENTIALS, ((CantLoginOrRegisterUserException) login.error).getErrorCause());
        assertTrue(login.values.isEmpty());
    }
}

package com.pelbeza.android.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.backend.PelbezaBackend;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BranchUrlRequestFactory;

/** The app's own graph (DaggerAppComponent) as the application builds it, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private PelbezaBackend backend;
    private AppComponent appComponent;

    @Before
    public void setUp() throws Exception {
        backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        Application application = RuntimeEnvironment.getApplication();
        String url = backend.getUrl();
        appComponent = DaggerAppComponent.builder()
                .bindContext(application)
                .bindApplication(application)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null))
                .build();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theGraphRegistersAUserAtTheBackend() throws Exception {
        UserRegisterUseCase register = new UserRegisterUseCase(Schedulers::trampoline, appComponent.getUserRepository(), Language.en);
        Results<UserLogin> registered = new Results<>();
        register.execute(registered, new UserRegisterUseCase.InteractionArgument("Ana", "ana@example.com", "secret1", Language.es, false));

        assertNull(registered.await().error);
        assertFalse(registered.values.get(0).getUID().isEmpty());
    }
}

package com.pelbeza.android.start;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.old_ui.BootStrapActivity;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.backend.PelbezaBackend;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;

import unnamed.BranchUrlRequestFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the launcher activity sends a new user to onboarding and a logged user to the course. */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    private PelbezaBackend backend;
    private AbstractPelbezaApplication app;
    private SessionPreferencesDataSourceImpl session;

    @Before
    public void startBackend() throws Exception {
        backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        String url = backend.getUrl();
        app = (AbstractPelbezaApplication) RuntimeEnvironment.getApplication();
        session = new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(app)), null);
        session.setSelectedEnvironment(new Environment("Stand-in", url, url, url));
        session.setCustomStagingEnabled(true);
        app.getApplicationComponentForCustomEndpoint();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNewUserIsTakenToOnboarding() {
        Activity shown = launch();
        assertEquals(OnBoardingActivity.class, shown.getClass());
    }

    @Test
    public void aLoggedUserIsTakenToTheCourse() {
        String url = backend.getUrl();
        UserRepository users = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build().getUserRepository();
        UserLogin login = new UserRegisterUseCase(Schedulers::trampoline, users, Language.en)
                .buildUseCaseObservable(new UserRegisterUseCase.InteractionArgument("Ana", "ana@example.com", "secret1", Language.es, false))
                .blockingFirst();
        // As the app's login and registration observers keep the session.
        session.setLoggedUserId(login.getUID());
        session.setSessionToken(login.getAccessToken());
        // The course screen is where the bootstrap sends the user (what it shows is the course part's own test).
        BootStrapActivity bootstrap = Robolectric.buildActivity(BootStrapActivity.class).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(bootstrap).getNextStartedActivity();
        }
        assertEquals(BottomBarActivity.class.getName(), next.getComponent().getClassName());
    }

    private Activity launch() {
        AppStarter starter = new AppStarter();
        return starter.start(starter.intentFromProperties(), 3000L);
    }
}

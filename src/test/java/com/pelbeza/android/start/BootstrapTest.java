package com.pelbeza.android.start;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.old_ui.BootStrapActivity;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the launcher activity sends a new user to onboarding and a logged user to the course. */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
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
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        // The course screen is where the bootstrap sends the user (what it shows is the course part's own test).
        BootStrapActivity bootstrap = Robolectric.buildActivity(BootStrapActivity.class).setup().get();
        Intent next = AppStarter.await(() -> shadowOf(bootstrap).getNextStartedActivity());
        assertEquals(BottomBarActivity.class.getName(), next.getComponent().getClassName());
    }

    private Activity launch() {
        AppStarter starter = new AppStarter();
        return starter.start(starter.intentFromProperties(), OnBoardingActivity.class);
    }
}

/*
 * Logs in through ProfileScreens, opens the user's own settings, clicks the logout row and checks
 * two things: the next started intent targets OnBoardingActivity, and the session reports the user
 * logged out. ProfileScreens is created before each test and stopped after it.
 */
package com.pelbeza.android.old_ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the profile settings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutScreenTest {
    private ProfileScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ProfileScreens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void loggingOutClearsTheSessionAndReturnsToOnboarding() {
        // The login must come first, because ownSettings opens the settings of the logged-in user.
        screens.logIn("Ana", "ana@example.com");
        Activity settings = screens.ownSettings();
        // The system starts the app's content providers with it (WorkManager's initializer among them).
        screens.app.getContentResolver().acquireContentProviderClient("com.pelbeza.android.workmanager-init").close();

        settings.findViewById(R.id.logout_row).performClick();
        // nextIntent returns the activity start that the click produced.
        Intent next = screens.nextIntent();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The session is read through AppStarter, apart from the settings activity.
        assertTrue(AppStarter.session().isUserLoggedOut());
    }
}

/*
 * Runs two Robolectric tests against a backend started before each test and stopped after it. Each
 * starts the app through AppStarter with an intent and checks that onboarding is the activity
 * shown and that no user is logged in. One enters through a browsable view link whose query
 * carries the token. The other opens the auto login activity directly with only a token extra,
 * with no link behind it.
 */
package com.pelbeza.android.ui.loginregister.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An automatic login link, routed by the manifest to the deep link screen, hands the partner's token to the auto
 * login screen; the backend stand-in knows no partner and refuses it, so the user lands on onboarding, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginScreenTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Started per test, so no test sees backend state left by another; the After method stops
        // it again.
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRefusedPartnerTokenEndsOnOnboarding() {
        // ACTION_VIEW with the BROWSABLE category makes the intent look like a link tapped in a
        // browser, which is what lets the manifest's deep link filter route it; NEW_TASK is the
        // flag such an outside launch carries.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelbeza://open/autologin?mvst-customer=abc123"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity shown = new AppStarter().start(link, OnBoardingActivity.class);
        assertEquals(OnBoardingActivity.class, shown.getClass());
        // The toast is compared with the string resource rather than with fixed text, so the check
        // holds whatever translation is loaded.
        assertEquals(shown.getString(R.string.generic_error), Screens.toastText());
        assertFalse(AppStarter.session().isUserLoggedIn());
    }

    @Test
    public void aTokenWithNoOriginEndsOnOnboarding() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoLoginActivity.class).putExtra("token", "abc123");
        Activity shown = new AppStarter().start(intent, OnBoardingActivity.class);
        assertEquals(OnBoardingActivity.class, shown.getClass());
        assertFalse(AppStarter.session().isUserLoggedIn());
    }
}

/*
 * Each test begins on the login form. Ana is first logged in at the backend, giving the account
 * whose password the first test types, and the session is then cleared so that the app starts
 * logged out on onboarding, where the login button is clicked. The tests drive the form through
 * the Screens helpers and read the app's answer from toasts, started activities, dialogs and the
 * session. They cover a wrong and then a right password, the password reset form, both social
 * sign-in buttons failing, and the country code chooser giving a phone prefix.
 */
package com.pelbeza.android.ui.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.loginregister.register.CountryCodeActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The login form that onboarding opens: email login, the forgotten password link, social sign-in and the country code chooser. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private PelbezaBackend backend;
    /**
     * The onboarding activity that openLoginForm leaves on the login form; each test works on it.
     */
    private Activity onboarding;

    @Before
    public void openLoginForm() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        // Clearing right after logIn keeps the account at the backend while the app starts with no
        // logged user.
        AppStarter.session().clearAllUserData();
        AppStarter starter = new AppStarter();
        onboarding = starter.start(starter.intentFromProperties(), OnBoardingActivity.class);
        Screens.click(onboarding, R.id.login_btn);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneOpensTheCourse() {
        Screens.type(onboarding, R.id.field, "ana@example.com");
        Screens.type(onboarding, R.id.password_edit_text, "wrong12");
        Screens.click(onboarding, R.id.submit_button);
        // The refusal shows only as a toast with the invalid-credentials text; the next checks
        // confirm that no activity started and that no one is logged in.
        assertTrue(AppStarter.waitFor(() -> onboarding.getString(R.string.error_invalid_credentials).equals(Screens.toastText())));
        assertNull(shadowOf(onboarding.getApplication()).getNextStartedActivity());
        assertFalse(AppStarter.session().isUserLoggedIn());

        Screens.type(onboarding, R.id.password_edit_text, "secret1");
        Screens.click(onboarding, R.id.submit_button);
        // Success shows as the bottom bar being the next activity the app starts.
        assertEquals(BottomBarActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(AppStarter.session().isUserLoggedIn());
    }

    @Test
    public void forgottenPasswordSendsTheResetLinkAndReturnsToTheForm() {
        Screens.click(onboarding, R.id.forgotten_password_link);
        Screens.type(onboarding, R.id.edit_text_email_or_mobile, "ana@example.com");
        Screens.click(onboarding, R.id.button_submit);
        // The reset form leaving the screen, with its email field gone, signals that the request
        // has been answered.
        AppStarter.waitFor(() -> onboarding.findViewById(R.id.edit_text_email_or_mobile) == null);
        assertEquals(onboarding.getString(R.string.reset_password_link_sent), Screens.toastText());
        // The forgotten-password link being found again shows that the login form is back.
        assertNotNull(onboarding.findViewById(R.id.forgotten_password_link));
    }

    @Test
    public void aSentResetLinkShowsLoadingAndTheButtonTakesNoSecondTap() {
        Screens.click(onboarding, R.id.forgotten_password_link);
        Screens.type(onboarding, R.id.edit_text_email_or_mobile, "ana@example.com");
        View form = onboarding.findViewById(R.id.reset_password_root_view);
        View submit = form.findViewById(R.id.button_submit);
        // Clicks directly, without the looper idling that Screens.click does, so that the state
        // right after the tap can be checked.
        submit.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.progress_bar).getVisibility());
        // The button not being clickable is what keeps a second tap from sending the link again.
        assertFalse(submit.isClickable());
        assertTrue(AppStarter.waitFor(() -> onboarding.findViewById(R.id.edit_text_email_or_mobile) == null));
    }

    @Test
    public void facebookAndGoogleSignInEndOnTheErrorPath() {
        // In this environment the first social sign-in ends in an error toast, and its button
        // stays enabled for another try.
        Screens.click(onboarding, R.id.facebook_login);
        assertEquals(onboarding.getString(R.string.there_was_an_error_login_facebook), Screens.toastText());
        assertTrue(onboarding.findViewById(R.id.facebook_login).isEnabled());

        // The second social button instead shows a dialog, taken as the latest dialog; no activity
        // starts and no session is made.
        Screens.click(onboarding, R.id.google_login);
        Dialog playServices = ShadowDialog.getLatestDialog();
        assertNotNull(playServices);
        assertTrue(playServices.isShowing());
        assertNull(shadowOf(onboarding.getApplication()).getNextStartedActivity());
        assertFalse(AppStarter.session().isUserLoggedIn());
    }

    @Test
    public void theCountryChosenGivesThePhonePrefix() {
        // Switches the form to phone entry, where the country code button is clickable.
        Screens.click(onboarding, R.id.phone_or_email_swap_btn);
        Screens.click(onboarding, R.id.btn_country_code);
        // The country list is started for a result; the test starts it itself and then delivers
        // its result code and intent back.
        ShadowActivity.IntentForResult forResult = shadowOf(onboarding).getNextStartedActivityForResult();
        assertEquals(CountryCodeActivity.class.getName(), forResult.intent.getComponent().getClassName());

        Activity codes = new AppStarter().start(forResult.intent, CountryCodeActivity.class);
        Screens.tap(codes, codes.getString(R.string.al));
        assertTrue(codes.isFinishing());
        shadowOf(onboarding).receiveResult(forResult.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        // The chosen country's prefix is written on the country code button itself.
        assertEquals("+355", ((android.widget.TextView) onboarding.findViewById(R.id.btn_country_code)).getText().toString());
    }
}

/*
 * Runs registration from onboarding: Spanish is chosen to learn, then name and password are
 * filled, then the email, typed into the field with the same id the login form uses. Submit stays
 * disabled until a well-formed email is given, and a malformed one is reported by a toast when the
 * keyboard's done action fires. A valid email logs the new user in, and the next activity started
 * must be the placement chooser carrying Spanish as the learning language.
 */
package com.pelbeza.android.ui.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.placement_test.PlacementChooserActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration from the start: the new user picks the language to learn, the form refuses an empty and then a
 * malformed email, and a well-formed one registers at the backend and opens the placement chooser for that language.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterScreenTest {
    /**
     * Reassigned before each test and stopped after it.
     */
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
    public void registersWithEmailForTheLanguageChosen() {
        AppStarter starter = new AppStarter();
        Activity onboarding = starter.start(starter.intentFromProperties(), OnBoardingActivity.class);
        Screens.click(onboarding, R.id.register_btn);
        // The language to learn is chosen by tapping its shown name before the form appears.
        Screens.tap(onboarding, onboarding.getString(R.string.lang_es));
        TextView email = onboarding.findViewById(R.id.field);
        Screens.type(onboarding, R.id.register_name_edittext, "Ana");
        Screens.type(onboarding, R.id.register_password_edittext, "secret1");
        // With a name and a password but no email yet, submit is still disabled.
        assertFalse(onboarding.findViewById(R.id.submit_button).isEnabled());

        Screens.type(onboarding, R.id.field, "ana@");
        // Sends the keyboard's done action so that the form validates the email, which is what
        // shows the error toast.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(onboarding.getString(R.string.email_form_validation_error), Screens.toastText());
        assertFalse(onboarding.findViewById(R.id.submit_button).isEnabled());

        Screens.type(onboarding, R.id.field, "ana@example.com");
        Screens.click(onboarding, R.id.submit_button);
        // Waits for the activity that registration starts, read from the application's shadow.
        Intent next = Screens.nextStarted();
        assertEquals(PlacementChooserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Language.es, IntentHelper.getLearningLanguage(next));
        assertTrue(AppStarter.session().isUserLoggedIn());
    }
}

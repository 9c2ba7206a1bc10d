/*
 * Drives the settings screen through ProfileScreens on Robolectric: each test logs a new user in,
 * opens that user's own settings, clicks through to one sub-screen and checks the outcome. The two
 * switch tests click a switch that starts unchecked, then poll the backend's user JSON until the
 * matching flag reads true. The contact test first sends a blank description, which must be
 * refused while the form stays open, then a real one whose request the backend must hold. The
 * efficacy test checks that a row expands on click and that reading the whole study starts a view
 * intent.
 */
package com.pelbeza.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings' notification switches, the contact form and the efficacy study. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private ProfileScreens screens;
    private UserLogin ana;
    /**
     * The logged-in user's own settings activity, opened afresh before every test and the starting
     * point of each click.
     */
    private Activity settings;

    @Before
    public void openSettings() throws Exception {
        screens = new ProfileScreens();
        ana = screens.logIn("Ana", "ana@example.com");
        settings = screens.ownSettings();
    }

    /**
     * Runs after every test, passing or failing, so what screens started is stopped before the
     * next test builds its own.
     */
    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aNotificationSwitchedOnIsSaved() throws Exception {
        Activity edit = screens.click(settings, R.id.open_manage_push_notifications);
        CompoundButton corrections = edit.findViewById(R.id.correction_received);
        assertFalse(corrections.isChecked());
        corrections.performClick();
        // waitFor returns false on timeout rather than throwing, so the assertion below is what
        // fails, with the whole user JSON as its message.
        AppStarter.waitFor(() -> screens.backendUser(ana).contains("\"notification_correction_received\":true"));
        assertTrue(screens.backendUser(ana), screens.backendUser(ana).contains("\"notification_correction_received\":true"));
    }

    @Test
    public void privateModeSwitchedOnIsSaved() throws Exception {
        Activity edit = screens.click(settings, R.id.open_manage_push_notifications);
        CompoundButton privateMode = edit.findViewById(R.id.private_mode);
        // A newly registered user starts with this switch off, so a single click must turn the
        // saved flag to true.
        assertFalse(privateMode.isChecked());
        privateMode.performClick();
        AppStarter.waitFor(() -> screens.backendUser(ana).contains("\"private_mode_friend_requested\":true"));
        assertTrue(screens.backendUser(ana), screens.backendUser(ana).contains("\"private_mode_friend_requested\":true"));
    }

    @Test
    public void aContactMessageIsSentToTheDeskAndABlankOneRefused() throws Exception {
        Activity contact = screens.click(settings, R.id.open_contact_us_row);
        assertEquals("ana@example.com", ((EditText) contact.findViewById(R.id.reply_email_address)).getText().toString());
        // Spaces count as filled for the form; the desk refuses a blank description.
        ((EditText) contact.findViewById(R.id.subject)).setText("Audio");
        ((EditText) contact.findViewById(R.id.description)).setText("  ");
        contact.findViewById(R.id.send).performClick();
        // The refused send shows the error toast and keeps the form open with send enabled, so the
        // same form can be sent again below.
        assertTrue(AppStarter.waitFor(() -> ShadowToast.showedCustomToast(contact.getString(R.string.contact_submit_error), R.id.toast_text)));
        assertFalse(contact.isFinishing());
        assertTrue(contact.findViewById(R.id.send).isEnabled());

        ((EditText) contact.findViewById(R.id.description)).setText("No sound in lesson 1");
        contact.findViewById(R.id.send).performClick();
        // On success the screen finishes, and by then the confirmation toast has been shown.
        assertTrue(AppStarter.waitFor(contact::isFinishing));
        assertTrue(ShadowToast.showedCustomToast(contact.getString(R.string.contact_submit_ok), R.id.toast_text));
        String requests = screens.backendGet(ana, "api/v2/requests.json");
        // Subject and the second description travel together in one request, and the blank first
        // attempt must have left no body of two spaces.
        assertTrue(requests, requests.contains("\"subject\":\"Audio\",\"comment\":{\"body\":\"No sound in lesson 1\"}"));
        assertTrue(requests, requests.contains("\"email\":\"ana@example.com\""));
        assertFalse(requests, requests.contains("\"body\":\"  \""));
    }

    @Test
    public void theEfficacyStudyOpensItsRowsAndTheWholeStudy() {
        Activity study = screens.click(settings, R.id.it_works_row);
        // Rows start collapsed: the first row's content stays hidden until its header is clicked.
        assertFalse(study.findViewById(R.id.efficacy_study_first_row_content).isShown());
        study.findViewById(R.id.efficacy_study_first_row).performClick();
        assertTrue(study.findViewById(R.id.efficacy_study_first_row_content).isShown());

        study.findViewById(R.id.efficacy_study_read_all_button).performClick();
        // The whole study opens outside the app, so only the started intent's action is checked.
        Intent reader = screens.nextIntent();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
    }
}

/*
 * Edits each profile field from the settings screen and checks the result at the backend. Text
 * fields go through type, which fills the shared text field, taps done and waits until the screen
 * finishes or a toast appears; list pickers are driven by clicking a row's visible text. An empty
 * name must be refused with an error toast while the name saved before stays at the backend.
 * Choosing an interface language starts the bottom-bar screen again and keeps the choice in the
 * session; a spoken language needs its level dialog confirmed before continuing.
 */
package com.pelbeza.android.settings.edituser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile settings' edits: name, about me, country, interface language and the languages one speaks. */
@RunWith(RobolectricTestRunner.class)
public class EditUserScreensTest {
    private ProfileScreens screens;
    private UserLogin ana;
    private Activity settings;

    @Before
    public void openSettings() throws Exception {
        screens = new ProfileScreens();
        ana = screens.logIn("Ana", "ana@example.com");
        settings = screens.ownSettings();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aNewNameIsSavedAndAnEmptyOneRefused() throws Exception {
        Activity edit = screens.click(settings, R.id.edit_profile_name_row);
        type(edit, "Ana Maria");
        assertTrue(edit.isFinishing());
        assertTrue(screens.backendUser(ana).contains("\"Ana Maria\""));

        // The name screen is opened a second time from the same settings activity, which stays
        // open under the first edit.
        edit = screens.click(settings, R.id.edit_profile_name_row);
        type(edit, "");
        assertFalse(edit.isFinishing());
        // The refusal shows the generic communication error toast, and the backend still holds the
        // name saved first.
        assertTrue(ShadowToast.showedCustomToast(edit.getString(R.string.error_comms), R.id.toast_text));
        assertTrue(screens.backendUser(ana).contains("\"Ana Maria\""));
    }

    @Test
    public void aboutMeIsSaved() throws Exception {
        Activity edit = screens.click(settings, R.id.open_edit_about_me_row);
        type(edit, "I like trains");
        assertTrue(edit.isFinishing());
        assertTrue(screens.backendUser(ana).contains("I like trains"));
    }

    @Test
    public void aChosenCountryIsSaved() throws Exception {
        Activity edit = screens.click(settings, R.id.open_edit_country_row);
        ProfileScreens.clickText(edit, "Albania");
        assertTrue(AppStarter.waitFor(edit::isFinishing));
        // The country reaches the backend as its two-letter code.
        assertTrue(screens.backendUser(ana), screens.backendUser(ana).contains("\"country_code\":\"AL\""));

        // The settings opened again reload the user: the country chosen shows, and no city.
        Activity again = screens.ownSettings();
        // Waits until the reloaded user's country name is drawn before taking the snapshot of
        // texts checked below.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(again).contains("Albania"));
        List<String> texts = AppStarter.visibleTexts(again);
        assertTrue(texts.toString(), texts.contains("Albania"));
        assertFalse(texts.toString(), texts.contains("AL"));
    }

    @Test
    public void aChosenInterfaceLanguageIsKeptAndTheCourseOpensAgain() {
        Activity edit = screens.click(settings, R.id.open_edit_interface_language_row);
        ProfileScreens.clickText(edit, "Spanish");
        // The choice starts the bottom-bar screen again rather than only closing the edit screen,
        // and the language is read back from the session preferences.
        Intent next = screens.nextIntent();
        assertEquals(BottomBarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Language.es, AppStarter.session().getUserChosenInterfaceLanguage());
    }

    @Test
    public void aSpokenLanguageWithItsLevelIsSaved() throws Exception {
        Activity edit = screens.click(settings, R.id.open_edit_language_i_speak_row);
        ProfileScreens.clickText(edit, "French");
        ((AlertDialog) AppStarter.await(ShadowDialog::getLatestDialog)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the level posts its work to the main looper; idling runs it before continue
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.continue_button).performClick();
        assertTrue(AppStarter.waitFor(edit::isFinishing));
        // The spoken language is saved by its lowercase code.
        assertTrue(screens.backendUser(ana), screens.backendUser(ana).contains("\"fr\""));
    }

    /**
     * Asserts nothing itself: the same helper serves saved and refused input, so each caller
     * checks isFinishing and toasts afterwards.
     */
    private static void type(Activity edit, String text) {
        ((EditText) edit.findViewById(R.id.text_field)).setText(text);
        // Done triggers the save; what follows is either the screen finishing or a toast, both
        // awaited just below.
        edit.findViewById(R.id.done_button).performClick();
        // Saved, the screen closes; refused, it says so.
        AppStarter.waitFor(() -> edit.isFinishing() || ShadowToast.getLatestToast() != null);
    }
}

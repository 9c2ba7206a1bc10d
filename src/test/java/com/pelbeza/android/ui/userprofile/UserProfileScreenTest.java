/*
 * Drives profile screens through ProfileScreens, which starts a backend in each @Before and stops
 * it in the @After. The tests reach one's own profile by the bottom bar's profile tab and another
 * user's profile by deep link. They also pick the avatar in settings: the picture tests answer the
 * gallery chooser with a file written to the cache dir. They then check the backend's user record
 * and the drawable shown, or the upload error toast when the file cannot be read.
 */
package com.pelbeza.android.ui.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.help_others.SocialWorld;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** One's own profile, another user's, and the profile picture. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileScreenTest {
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
    public void ownProfileShowsTheUserAndOpensTheSettings() {
        screens.logIn("Ana", "ana@example.com");
        // From the launcher to the course, then the bottom bar's profile tab.
        Activity profile = CourseScreens.loaded(screens.starter.start(screens.starter.intentFromProperties(), BottomBarActivity.class));
        assertEquals(BottomBarActivity.class, profile.getClass());
        // The click goes to the bottom_bar_button inside the profile tab's view, not to the tab's
        // outer view.
        profile.findViewById(R.id.dashboard_bottom_navigation_profile).findViewById(R.id.bottom_bar_button).performClick();
        AppStarter.waitFor(() -> AppStarter.visibleTexts(profile).containsAll(List.of("Ana", "Profile settings")));
        List<String> texts = AppStarter.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Ana"));
        assertTrue(texts.toString(), texts.contains("Profile settings"));

        // settings clicks the profile's preferences menu item and starts the activity that click
        // launches.
        Activity settings = screens.settings(profile);
        assertEquals(PreferencesUserProfileActivity.class, settings.getClass());
        // The email appears once the settings have the user; the wait's result is asserted so a
        // timeout fails.
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(settings).contains("ana@example.com")));
    }

    @Test
    public void anotherUsersProfileShowsThemAndOffersFriendship() {
        UserLogin bo = screens.logIn("Bo", "bo@example.com");
        // Bo's about-me text is stored at the backend through SocialWorld.call before Ana logs in,
        // so the profile can only get it from there.
        SocialWorld.call(screens.backend, bo, "PUT", "users/" + bo.getUID(), "{\"aboutMe\":\"I sing in a choir\"}");
        // Ana logs in second, so she is the current user while Bo's profile is open.
        screens.logIn("Ana", "ana@example.com");
        Activity profile = screens.bottomBar(new DeepLinkAction.OpenProfile(bo.getUID()));
        AppStarter.waitFor(() -> AppStarter.visibleTexts(profile).containsAll(List.of("Bo", "I sing in a choir", "Add friend")));
        List<String> texts = AppStarter.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Bo"));
        assertTrue(texts.toString(), texts.contains("I sing in a choir"));
        assertTrue(texts.toString(), texts.contains("Add friend"));
        // Ana's name must be absent: the page shows Bo, not the user who opened it.
        assertFalse(texts.toString(), texts.contains("Ana"));
    }

    @Test
    public void aPickedPictureIsUploadedAsTheAvatar() throws Exception {
        // A 300-pixel square picture under the default graphics mode.
        pickAndUpload(300);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureOfTheThumbnailSizeIsUploadedAsTheAvatar() throws Exception {
        pickAndUpload(500);
    }

    /**
     * Opens own settings, clicks the avatar row and checks that the chooser wraps a GET_CONTENT
     * for images. It then writes a square ARGB PNG of the given side and returns its file Uri as
     * the pick. It waits until the backend's user JSON mentions avatars/ with the uid and the
     * avatar view holds a BitmapDrawable.
     */
    private void pickAndUpload(int side) throws Exception {
        UserLogin ana = screens.logIn("Ana", "ana@example.com");
        Activity settings = screens.ownSettings();
        settings.findViewById(R.id.open_choose_avatar_row).performClick();
        Intent chooser = screens.nextIntent();
        // The row starts a chooser; the gallery intent travels inside it as EXTRA_INTENT.
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        // The gallery answers with a picture.
        File picture = new File(settings.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the result to settings as the reply to the chooser intent, as a
        // real pick would.
        shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView avatar = settings.findViewById(R.id.open_choose_avatar);
        // Both conditions are waited on together because the upload and the image load finish
        // separately.
        AppStarter.waitFor(() -> screens.backendUser(ana).contains("avatars/" + ana.getUID()) && avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(screens.backendUser(ana).contains("avatars/" + ana.getUID()));
        // The backend serves the picture at the address it answered, and the settings show it.
        assertTrue(String.valueOf(avatar.getDrawable()), avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aPictureThatCannotBeReadShowsTheUploadError() {
        screens.logIn("Ana", "ana@example.com");
        Activity settings = screens.ownSettings();
        settings.findViewById(R.id.open_choose_avatar_row).performClick();
        Intent chooser = screens.nextIntent();

        // The gallery answers with a picture that is no longer there.
        File missing = new File(settings.getCacheDir(), "gone.png");
        // The file is never written, so reading it fails although the Uri looks like an ordinary
        // pick.
        shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        String error = settings.getString(R.string.error_while_uploading_user);
        // showedCustomToast matches the error text in the toast's toast_text view.
        assertTrue(AppStarter.waitFor(() -> ShadowToast.showedCustomToast(error, R.id.toast_text)));
    }
}

package com.pelbeza.android.ui.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Social sign-in from the login form: Facebook's answer (not available here) reaches the form's
 * error callback; Google without Play services shows the Play services dialog and logs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    @Test
    public void facebookAndGoogleSignInEndOnTheErrorPath() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "form").commitNow();
        List<Object> results = new ArrayList<>();

        FacebookSessionOpenerHelper facebook = new FacebookSessionOpenerHelper();
        facebook.onCreate(results::add, () -> results.add("cancel"), results::add);
        facebook.openFacebookSession(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof FacebookException);

        GoogleSessionOpenerHelper google = new GoogleSessionOpenerHelper(
                GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN));
        google.openGoogleSession(fragment, results::add, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(1, results.size());
    }
}

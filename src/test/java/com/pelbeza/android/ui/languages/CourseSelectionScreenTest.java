package com.pelbeza.android.ui.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.android.ui.purchase.lockdialog.NewLanguageLockedDialogFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Choosing the language to learn, as the course screen's flag opens the chooser: a free user's tap on a language not
 * bought shows the locked-language dialog, and the course learnt is handed back to the course screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionScreenTest {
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
    public void theLanguageChosenIsHandedBack() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Screens.click(course, R.id.language_flag);
        ShadowActivity.IntentForResult forResult = shadowOf(course).getNextStartedActivityForResult();
        Activity chooser = starter.start(forResult.intent, CourseSelectionActivity.class);
        Screens.tap(chooser, chooser.getString(R.string.lang_fr));
        AppStarter.waitFor(() -> ((FragmentActivity) chooser).getSupportFragmentManager()
                .findFragmentByTag(NewLanguageLockedDialogFragment.class.getCanonicalName()) != null);
        assertTrue(((FragmentActivity) chooser).getSupportFragmentManager()
                .findFragmentByTag(NewLanguageLockedDialogFragment.class.getCanonicalName()) instanceof DialogFragment);
        assertFalse(chooser.isFinishing());

        Screens.tap(chooser, chooser.getString(R.string.lang_es));
        assertTrue(AppStarter.waitFor(chooser::isFinishing));
        assertEquals(Language.es.ordinal(), shadowOf(chooser).getResultCode());
        shadowOf(course).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

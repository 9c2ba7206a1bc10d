package com.pelbeza.android.ui.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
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
        Activity course = starter.start(starter.intentFromProperties(), 3000L);
        Screens.click(course, R.id.language_flag);
        ShadowActivity.IntentForResult forResult = shadowOf(course).getNextStartedActivityForResult();
        Activity chooser = starter.start(forResult.intent, 2000L);
        Screens.tap(chooser, chooser.getString(R.string.lang_fr));
        assertTrue(((FragmentActivity) chooser).getSupportFragmentManager()
                .findFragmentByTag(NewLanguageLockedDialogFragment.class.getCanonicalName()) instanceof DialogFragment);
        assertFalse(chooser.isFinishing());

        Screens.tap(chooser, chooser.getString(R.string.lang_es));
        assertTrue(Screens.waitFor(chooser::isFinishing, 3000));
        assertEquals(Language.es.ordinal(), shadowOf(chooser).getResultCode());
        shadowOf(course).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), null);
        Screens.waitFor(() -> false, 500);
    }
}

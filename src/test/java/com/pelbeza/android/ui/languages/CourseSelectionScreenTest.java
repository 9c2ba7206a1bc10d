/*
 * Opens the course chooser the way the app does: the course screen's flag starts it for a result,
 * and the test starts CourseSelectionActivity itself from the captured intent. One test checks
 * that a free user's tap on French shows the locked-language dialog and leaves the chooser open.
 * Spanish instead finishes the chooser with the language's ordinal as result code, and that result
 * is fed back to the course screen. The other test binds every adapter row by hand and checks that
 * each supported course's name appears exactly once.
 */
package com.pelbeza.android.ui.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Choosing the language to learn, as the course screen's flag opens the chooser: a free user's tap on a language not
 * bought shows the locked-language dialog, and the course learnt is handed back to the course screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionScreenTest {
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
    public void theLanguageChosenIsHandedBack() {
        // Logging Ana in at the backend lets the app start on the bottom bar with her course
        // loaded.
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Screens.click(course, R.id.language_flag);
        // The chooser is started for a result; its intent is kept so that the result can be
        // delivered back against it.
        ShadowActivity.IntentForResult forResult = shadowOf(course).getNextStartedActivityForResult();
        Activity chooser = starter.start(forResult.intent, CourseSelectionActivity.class);
        Screens.tap(chooser, chooser.getString(R.string.lang_fr));
        // The lock dialog is looked up by a tag equal to its class's canonical name, polling until
        // it has been added.
        AppStarter.waitFor(() -> ((FragmentActivity) chooser).getSupportFragmentManager()
                .findFragmentByTag(NewLanguageLockedDialogFragment.class.getCanonicalName()) != null);
        assertTrue(((FragmentActivity) chooser).getSupportFragmentManager()
                .findFragmentByTag(NewLanguageLockedDialogFragment.class.getCanonicalName()) instanceof DialogFragment);
        // A locked language must not close the chooser.
        assertFalse(chooser.isFinishing());

        Screens.tap(chooser, chooser.getString(R.string.lang_es));
        assertTrue(AppStarter.waitFor(chooser::isFinishing));
        // The chosen language travels back as the result code, not in an intent: Spanish yields
        // Language.es.ordinal().
        assertEquals(Language.es.ordinal(), shadowOf(chooser).getResultCode());
        // Hands the result to the course screen by hand, and then idles the main looper so that
        // its handling runs.
        shadowOf(course).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyLanguageIsListedOnce() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Screens.click(course, R.id.language_flag);
        Activity chooser = starter.start(shadowOf(course).getNextStartedActivityForResult().intent, CourseSelectionActivity.class);
        // Waits for a RecyclerView in the chooser's window whose adapter holds at least one row.
        RecyclerView list = AppStarter.await(() -> CourseScreens.find(chooser.getWindow().getDecorView(), RecyclerView.class),
                found -> found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        // Rows are created and bound straight through the adapter, not laid out, so every position
        // is read, even one that would be off screen.
        for (int row = 0; row < adapter.getItemCount(); row++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
            adapter.bindViewHolder(holder, row);
            collectNames(holder.itemView, names);
        }
        // Counts the Language values that support a course; if four do, four distinct names are
        // expected.
        int supported = 0;
        for (Language language : Language.values()) {
            supported += language.isCourseSupported() ? 1 : 0;
        }
        assertEquals(supported, new HashSet<>(names).size());
        // The set's size shows how many names are distinct, and the list's size being equal to it
        // shows that no name repeats.
        assertEquals(supported, names.size());
    }

    /**
     * Walks the view tree depth first and adds the text of each view with the id language_name; a
     * matching view's children are not searched.
     */
    private static void collectNames(View view, List<String> names) {
        if (view.getId() == R.id.language_name) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNames(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
}

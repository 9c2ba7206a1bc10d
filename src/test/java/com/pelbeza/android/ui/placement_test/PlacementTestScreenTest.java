package com.pelbeza.android.ui.placement_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The placement test as the chooser opens it: the disclaimer, the test's exercises from the backend stand-in (each with
 * its time limit and its words' audio), and the result screen with the level reached: each answered "I don't know"
 * starts at A1, whose continue goes to the course; the first two lessons' passed place at the third.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementTestScreenTest {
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
    public void chooserDisclaimerTestAndResult() {
        Activity shown = resultOfTestPassing(0);
        assertEquals(shown.getString(R.string.you_need_to_start_with_A1),
                ((TextView) shown.findViewById(R.id.placement_test_result_subtitle)).getText().toString());

        Screens.click(shown, R.id.continue_button);
        assertEquals(BottomBarActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** Lessons 1 and 2's exercises passed (the screen's own pass button, as a right answer is taken) place at lesson 3. */
    @Test
    public void theFirstLessonsAnsweredRightPlaceAtTheThird() {
        // the learner lets the speaking exercise use the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity shown = resultOfTestPassing(18);
        assertEquals(shown.getString(R.string.level_lesson_title, "3", "A1", shown.getString(R.string.beginner)),
                ((TextView) shown.findViewById(R.id.placement_test_result_subtitle)).getText().toString());
    }

    /** The chooser, the disclaimer and the test, the first exercises passed and the next ones not known, until the result screen. */
    private Activity resultOfTestPassing(int passed) {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().openPlacementChooserScreen(host, Language.es);
        AppStarter starter = new AppStarter();
        Activity chooser = starter.start(shadowOf(host).getNextStartedActivity(), PlacementChooserActivity.class);
        assertTrue(AppStarter.visibleTexts(chooser).contains(chooser.getString(R.string.placement_chooser_title)));

        Screens.click(chooser, R.id.start_placement_test_button);
        Activity disclaimer = starter.start(Screens.nextStarted(), PlacementTestDisclaimerActivity.class);
        assertEquals(PlacementTestDisclaimerActivity.class, disclaimer.getClass());
        Screens.click(disclaimer, R.id.start_test_button);
        Activity test = starter.start(Screens.nextStarted(), PlacementTestActivity.class);
        assertEquals(PlacementTestActivity.class, test.getClass());

        Application app = RuntimeEnvironment.getApplication();
        Fragment[] answered = {null};
        for (int asked = 0; shadowOf(app).peekNextStartedActivity() == null; asked++) {
            assertTrue(asked < 40);
            // the next exercise shown (not the one answered), once the backend's next ones are loaded
            assertTrue(AppStarter.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                    || test.findViewById(R.id.fragment_content_container).isShown() && test.findViewById(R.id.dont_know).isShown()
                    && exercise(test) != answered[0]));
            if (shadowOf(app).peekNextStartedActivity() == null) {
                answered[0] = exercise(test);
                Screens.click(test, asked < passed ? R.id.debug_option_pass : R.id.dont_know);
            }
        }
        Activity shown = starter.start(Screens.nextStarted(), PlacementTestResultActivity.class);
        assertEquals(PlacementTestResultActivity.class, shown.getClass());
        return shown;
    }

    private static Fragment exercise(Activity test) {
        return ((FragmentActivity) test).getSupportFragmentManager().findFragmentById(R.id.fragment_content_container);
    }
}

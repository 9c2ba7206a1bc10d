package com.pelbeza.android.ui.placement_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.backend.PelbezaBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * The placement test a new user is offered from the launcher once registered: the chooser, the disclaimer, the test's
 * questions from the backend stand-in answered on the test's screen, and the result screen with the lesson reached.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementTestScreenTest {
    private final AppStarter starter = new AppStarter();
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
    public void aUserWhoKnowsNothingStartsAtA1AndGoesOnToTheCourse() {
        Activity result = resultAfterNotKnowingTheRest(placementTest());
        assertEquals(result.getString(R.string.you_need_to_start_with_A1), subtitle(result));

        Screens.click(result, R.id.continue_button);
        assertEquals(BottomBarActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void lessonsOneAndTwoAnsweredRightThenAWrongAnswerPlaceAtLessonThree() throws Exception {
        Activity test = placementTest();
        // Lesson 1: the picture of the word heard, the word said aloud.
        answer(test, "hello");
        shown(test, "hola");
        Screens.click(test, R.id.record_button);
        say("hola");
        // Lesson 2: the picture, the dialogue's gaps, the word typed, true or false, two translations, the words matched,
        // the phrase.
        answer(test, "thank you");
        answer(test, "Hola", "amigo");
        answer(test, "h", "o", "l", "a");
        answer(test, "True");
        answer(test, "gracias");
        answer(test, "please");
        drop(test, "hola", "hello");
        drop(test, "adiós", "goodbye");
        drop(test, "gracias", "thank you");
        Screens.click(test, R.id.button_continue);
        answer(test, "el", "perro", "grande");
        // Lesson 3's first question answered wrong.
        answer(test, "blanco");

        Activity result = resultAfterNotKnowingTheRest(test);
        assertEquals(result.getString(R.string.level_lesson_title, "3", "A1", result.getString(R.string.beginner)), subtitle(result));
    }

    @Test
    public void startingTheTestIsLoggedAsAPlacementTestNotAsPaymentInfo() {
        placementTest();

        assertTrue(AppStarter.waitFor(() -> logged("logEvent placement_test_started")));
        assertFalse(logged("logEvent fb_mobile_add_payment_info"));
    }

    private static boolean logged(String prefix) {
        return ShadowLog.getLogsForTag("AppEventsLogger").stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    /** A new user registered from the launcher for Spanish, the chooser's and the disclaimer's start: the test shown. */
    private Activity placementTest() {
        // The phone has a microphone the app may use and a recognition service (Robolectric's recognizer answers).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));

        Activity onboarding = starter.start(starter.intentFromProperties(), OnBoardingActivity.class);
        Screens.click(onboarding, R.id.register_btn);
        Screens.tap(onboarding, onboarding.getString(R.string.lang_es));
        Screens.type(onboarding, R.id.register_name_edittext, "Ana");
        Screens.type(onboarding, R.id.register_password_edittext, "secret1");
        Screens.type(onboarding, R.id.field, "ana@example.com");
        Screens.click(onboarding, R.id.submit_button);
        Activity chooser = starter.start(Screens.nextStarted(), PlacementChooserActivity.class);
        assertEquals(PlacementChooserActivity.class, chooser.getClass());
        Screens.click(chooser, R.id.start_placement_test_button);
        Activity disclaimer = starter.start(Screens.nextStarted(), PlacementTestDisclaimerActivity.class);
        assertEquals(PlacementTestDisclaimerActivity.class, disclaimer.getClass());
        Screens.click(disclaimer, R.id.start_test_button);
        Activity test = starter.start(Screens.nextStarted(), PlacementTestActivity.class);
        assertEquals(PlacementTestActivity.class, test.getClass());
        return test;
    }

    /** Taps the texts shown, once the question shows them, then continue. */
    private static void answer(Activity test, String... taps) {
        for (String text : taps) {
            shown(test, text);
            Screens.tap(test, text);
        }
        assertTrue(AppStarter.waitFor(() -> test.findViewById(R.id.button_continue) != null && test.findViewById(R.id.button_continue).isShown()));
        Screens.click(test, R.id.button_continue);
    }

    /** The view that shows the text, once the question shows it (the backend's next questions may be loading). */
    private static View shown(Activity test, String text) {
        View view = AppStarter.await(() -> Screens.withText(test.getWindow().getDecorView(), text));
        assertTrue(text + " in " + AppStarter.visibleTexts(test), view != null);
        return view;
    }

    /** "I don't know" to each question left, until the result screen, which is returned. */
    private Activity resultAfterNotKnowingTheRest(Activity test) {
        Application app = RuntimeEnvironment.getApplication();
        Fragment[] answered = {null};
        for (int asked = 0; shadowOf(app).peekNextStartedActivity() == null; asked++) {
            assertTrue(asked < 40);
            // the next question shown (not the one answered), once the backend's next ones are loaded
            assertTrue(AppStarter.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                    || test.findViewById(R.id.fragment_content_container).isShown() && test.findViewById(R.id.dont_know).isShown()
                    && question(test) != answered[0]));
            if (shadowOf(app).peekNextStartedActivity() == null) {
                answered[0] = question(test);
                Screens.click(test, R.id.dont_know);
            }
        }
        Activity result = starter.start(Screens.nextStarted(), PlacementTestResultActivity.class);
        assertEquals(PlacementTestResultActivity.class, result.getClass());
        return result;
    }

    private static Fragment question(Activity test) {
        return ((FragmentActivity) test).getSupportFragmentManager().findFragmentById(R.id.fragment_content_container);
    }

    private static String subtitle(Activity result) {
        return ((TextView) result.findViewById(R.id.placement_test_result_subtitle)).getText().toString();
    }

    /** The recognizer hears the words. */
    private static void say(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    /** Drops the matching's word on the target that shows the text, as a drag would. */
    private static void drop(Activity test, String word, String target) throws Exception {
        AppStarter.drop(test, word, (View) shown(test, target).getParent().getParent());
    }
}

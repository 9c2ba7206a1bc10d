package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceButtonSmall;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.exercise.ShowRecapExerciseActivity;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged user's lesson activities, opened as the course opens them, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DevicePlayer.class)
public class LessonExercisesTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aVocabularyActivityShowsItsFlashcardsThenRetriesAWrongPictureUntilTheRightOneAndEnds() {
        LessonRun run = LessonRun.open("es_activity_1");
        assertEquals(Arrays.asList("Learn this word", "hola", "hello", "adiós", "goodbye"), AppStarter.visibleTexts(run.shown));
        run.swipe(run.view(R.id.fragment_viewpager_exercise)).tap(run.view(R.id.button_continue));

        run.tap(answer(run, "goodbye"));
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(run.view(R.id.button_continue));
        assertEquals(Arrays.asList("", ""), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(answer(run, "hello"));
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));

        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.shown.getClass());
    }

    @Test
    public void aDialogueActivityShowsItsReadingDialogueAndTipThenRetriesGapsFilledInTheWrongOrderUntilRight() {
        LessonRun run = LessonRun.open("es_activity_3");
        assertEquals(Arrays.asList("Read the text", "Mi barrio", "Vivo en Madrid.", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals(Arrays.asList("Listen to the dialogue", "Ana", "¿Qué tal?", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals("Adjectives follow the noun.", ((TextView) run.view(R.id.tipText)).getText().toString());
        assertEquals(2, ((ViewGroup) run.view(R.id.tipExamplesLayout)).getChildCount());
        run.tap(run.view(R.id.button_continue));

        fillGaps(run, "amigo", "Hola");
        assertEquals("Try again", ((TextView) run.view(R.id.button_continue)).getText().toString());
        run.tap(run.view(R.id.button_continue));
        fillGaps(run, "Hola", "amigo");
        assertEquals("Continue", ((TextView) run.view(R.id.button_continue)).getText().toString());

        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.shown.getClass());
    }

    @Test
    public void theLessonsTipsAreReviewedAndTheTextThatAnExerciseRecapsIsShown() {
        LessonRun run = LessonRun.open("es_activity_3");
        for (int page = 0; page < 3; page++) {
            run.tap(run.view(R.id.button_continue));
        }
        run.tap(run.view(R.id.action_tip));
        DialogFragment tips = (DialogFragment) ((FragmentActivity) run.shown).getSupportFragmentManager()
                .findFragmentByTag(GrammarTipListDialogFragment.class.getCanonicalName());
        assertEquals(Arrays.asList("Grammar tip", "Adjectives follow the noun.", "the big dog", "the white house", "OK"),
                LessonRun.texts(tips.getDialog().getWindow().getDecorView()));
        tips.dismiss();

        run.tap(run.view(R.id.show_text_btn));
        assertEquals(ShowRecapExerciseActivity.class, run.shown.getClass());
        assertEquals(Arrays.asList("Mi barrio", "Mi barrio", "Vivo en Madrid."), AppStarter.visibleTexts(run.shown));
    }

    @Test
    public void aWordTypedInTheWrongOrderIsRetriedUntilTypedRight() {
        LessonRun run = LessonRun.open("es_activity_4");
        for (String letter : new String[]{"a", "l", "o", "h"}) {
            run.tap(run.withText(letter));
        }
        // The word is shown above the letters typed.
        assertEquals(Arrays.asList("hola", "aloh", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the word comes back to be typed again.
        java.util.List<String> letters = new java.util.ArrayList<>(AppStarter.visibleTexts(run.shown));
        java.util.Collections.sort(letters);
        assertEquals(Arrays.asList("a", "h", "l", "o"), letters);
        for (String letter : new String[]{"h", "o", "l", "a"}) {
            run.tap(run.withText(letter));
        }
        assertEquals(Arrays.asList("hola", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.shown.getClass());
    }

    /** Taps the word board's words in the given order. */
    private static void fillGaps(LessonRun run, String... words) {
        for (String word : words) {
            View chip = run.withText(word);
            while (!(chip instanceof ExerciseChoiceButtonSmall)) {
                chip = (View) chip.getParent();
            }
            run.tap(chip);
        }
    }

    /** The picture answer whose caption is the text. */
    private static View answer(LessonRun run, String caption) {
        return (View) run.withText(caption).getParent().getParent();
    }

    /** The mark shown on the answer: right, wrong or none. */
    private static String mark(LessonRun run, String caption) {
        View answer = answer(run, caption);
        return answer.findViewById(R.id.correct_mark).isShown() ? "✓" : answer.findViewById(R.id.wrong_mark).isShown() ? "✗" : "";
    }
}

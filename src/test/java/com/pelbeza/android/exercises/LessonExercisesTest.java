/*
 * Runs a logged user through the activities of a Spanish lesson unit, each opened by id through a
 * LessonRun. For each activity it checks what is shown, gives a wrong answer, checks the marks,
 * retries after Continue and, at the end, checks the result screen and the id of the activity that
 * Continue opens next. Other tests cover the swipe hint, the tips dialog, the text recap and an
 * activity opened a second time. Helpers find answers, chips and words by climbing from the view
 * that shows a text to the view that holds it, and read marks from mark views, backgrounds or
 * colours.
 */
package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** A logged user's lesson activities, opened as the course opens them, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonExercisesTest {
    /**
     * Started fresh before each test and stopped after it.
     */
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        // Ana is logged in first, so each activity opens for a logged user.
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aVocabularyActivityShowsItsFlashcardsThenRetriesAWrongPictureUntilTheRightOneAndEnds() {
        LessonRun run = LessonRun.open("es_activity_1");
        // The flashcards show each Spanish word with its English meaning.
        assertEquals(Arrays.asList("Learn this word", "hola", "hello", "adiós", "goodbye"), AppStarter.visibleTexts(run.shown));
        // swipe returns the run, so the flashcards can be swiped past and Continue tapped in one
        // chain.
        run.swipe(run.view(R.id.fragment_viewpager_exercise)).tap(run.view(R.id.button_continue));

        run.tap(answer(run, "goodbye"));
        // A wrong picture is marked ✗, and the right one, "hello", is marked ✓ beside it.
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(run.view(R.id.button_continue));
        // Continue clears both marks before the retry.
        assertEquals(Arrays.asList("", ""), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(answer(run, "hello"));
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));

        run.tap(run.view(R.id.button_continue));
        // Gives the id of the activity that Continue on the single result screen opens; after this
        // one it is es_activity_10.
        assertEquals("es_activity_10", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void flashcardsLeftUnswipedForFiveSecondsShowTheSwipeHint() {
        // The hint's animation starts again each time it ends: frames come at a phone's pace, not back to back.
        ShadowChoreographer.setPaused(true);
        LessonRun run = LessonRun.open("es_activity_1");
        View hint = run.shown.findViewById(R.id.swipe_me_view);
        // Waits for the hint to show, then checks it on the next line; waitFor's result is not
        // used.
        AppStarter.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void aDialogueActivityShowsItsReadingDialogueAndTipThenRetriesGapsFilledInTheWrongOrderUntilRight() {
        LessonRun run = LessonRun.open("es_activity_3");
        // The activity opens on a reading page, then comes the dialogue, then a tip, each left by
        // Continue.
        assertEquals(Arrays.asList("Read the text", "Mi barrio", "Vivo en Madrid.", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals(Arrays.asList("Listen to the dialogue", "Ana", "¿Qué tal?", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals("Adjectives follow the noun.", ((TextView) run.view(R.id.tipText)).getText().toString());
        // The tip shows two examples, one view each.
        assertEquals(2, ((ViewGroup) run.view(R.id.tipExamplesLayout)).getChildCount());
        run.tap(run.view(R.id.button_continue));

        // The chips are tapped in the wrong order, so Continue turns into Try again.
        fillGaps(run, "amigo", "Hola");
        assertEquals("Try again", ((TextView) run.view(R.id.button_continue)).getText().toString());
        run.tap(run.view(R.id.button_continue));
        fillGaps(run, "Hola", "amigo");
        assertEquals("Continue", ((TextView) run.view(R.id.button_continue)).getText().toString());

        run.tap(run.view(R.id.button_continue));
        // When this activity is done, Continue opens es_activity_4.
        assertEquals("es_activity_4", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void theLessonsTipsAreReviewedAndTheTextThatAnExerciseRecapsIsShown() {
        LessonRun run = LessonRun.open("es_activity_3");
        // Three taps on Continue pass the reading, dialogue and tip pages and reach the first
        // exercise.
        for (int page = 0; page < 3; page++) {
            run.tap(run.view(R.id.button_continue));
        }
        // The tip action opens the dialog, which is then found by the tag of its class's canonical
        // name.
        run.tap(run.view(R.id.action_tip));
        DialogFragment tips = (DialogFragment) ((FragmentActivity) run.shown).getSupportFragmentManager()
                .findFragmentByTag(GrammarTipListDialogFragment.class.getCanonicalName());
        assertEquals(Arrays.asList("Grammar tip", "Adjectives follow the noun.", "the big dog", "the white house", "OK"),
                LessonRun.texts(tips.getDialog().getWindow().getDecorView()));
        // The dialog is dismissed so the text button below can be tapped.
        tips.dismiss();

        run.tap(run.view(R.id.show_text_btn));
        assertEquals(ShowRecapExerciseActivity.class, run.screen(ShowRecapExerciseActivity.class).getClass());
        assertEquals(Arrays.asList("Mi barrio", "Mi barrio", "Vivo en Madrid."), AppStarter.visibleTexts(run.shown));
        // Turned, as a phone turns it: the recap stays open, showing the same text.
        ActivityController<ShowRecapExerciseActivity> turned =
                Robolectric.buildActivity(ShowRecapExerciseActivity.class, run.shown.getIntent()).setup().recreate();
        // A second instance is built only from the shown recap's intent, so the text it shows
        // after recreate must come from that intent.
        assertFalse(turned.get().isFinishing());
        assertEquals(Arrays.asList("Mi barrio", "Mi barrio", "Vivo en Madrid."), AppStarter.visibleTexts(turned.get()));
        // The second instance is taken through pause, stop and destroy, because it was built
        // outside the run.
        turned.pause().stop().destroy();
    }

    @Test
    public void aWordTypedInTheWrongOrderIsRetriedUntilTypedRight() {
        LessonRun run = LessonRun.open("es_activity_4");
        // Tapping the letters a, l, o, h spells "aloh", the wrong order for "hola".
        for (String letter : new String[]{"a", "l", "o", "h"}) {
            run.tap(run.withText(letter));
        }
        // The word is shown above the letters typed.
        assertEquals(Arrays.asList("hola", "aloh", "Type the word", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the word comes back to be typed again.
        java.util.List<String> letters = new java.util.ArrayList<>(AppStarter.visibleTexts(run.shown));
        java.util.Collections.sort(letters);
        assertEquals(Arrays.asList("Type the word", "a", "h", "l", "o"), letters);
        for (String letter : new String[]{"h", "o", "l", "a"}) {
            run.tap(run.withText(letter));
        }
        // Once the word is typed right, no loose letters are left, only the word, the instruction
        // and Continue.
        assertEquals(Arrays.asList("hola", "Type the word", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals("es_activity_5", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void aGrammarTrueOrFalseAnsweredWrongIsRetriedUntilRight() {
        LessonRun run = LessonRun.open("es_activity_5");
        // The same texts must come back after the wrong answer, so the list is kept for both
        // checks.
        java.util.List<String> question = Arrays.asList("Is it right?", "el perro grande", "True", "False");
        assertEquals(question, AppStarter.visibleTexts(run.shown));
        // False is wrong here; only True ends the activity.
        run.tap(run.view(R.id.btn_false));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the question comes back.
        assertEquals(question, AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.btn_true));
        run.tap(run.view(R.id.button_continue));
        assertEquals("es_activity_6", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void aTranslationAnsweredWrongIsRetriedAfterTheNextChoiceUntilRight() {
        LessonRun run = LessonRun.open("es_activity_6");
        // The question in the learner's language, the answers in the course's, with no pictures.
        java.util.List<String> texts = AppStarter.visibleTexts(run.shown);
        // The question's texts come first in a fixed order, while the three answers that follow
        // are compared as a set because their order may vary.
        assertEquals(Arrays.asList("Choose the translation", "thank you"), texts.subList(0, 2));
        assertEquals(new java.util.HashSet<>(Arrays.asList("gracias", "por favor", "hola")), new java.util.HashSet<>(texts.subList(2, 5)));
        // The answers have no picture, so mark reads them by the colour of their text background.
        assertFalse(answer(run, "hola").findViewById(R.id.image_container).isShown());
        run.tap(answer(run, "hola"));
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "hola"), mark(run, "gracias")));
        // After the wrong answer, Continue shows another exercise before the translation is
        // retried.
        run.tap(run.view(R.id.button_continue));
        // A choice of a word and its distractors, in the learner's language.
        assertEquals(new java.util.HashSet<>(Arrays.asList("please", "goodbye", "thank you")),
                new java.util.HashSet<>(AppStarter.visibleTexts(run.shown).subList(1, 4)));
        run.tap(answer(run, "please"));
        assertEquals("✓", mark(run, "please"));
        run.tap(run.view(R.id.button_continue));
        // The translation question comes back and is now answered right.
        run.tap(answer(run, "gracias"));
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "hola"), mark(run, "gracias")));
        run.tap(run.view(R.id.button_continue));
        assertEquals("es_activity_7", run.continueFromOneResultScreen(ProgressStatsActivity.class));

        // Re-opened, the activity done runs from the phone's copy of it, its word choice too.
        run = LessonRun.open("es_activity_6");
        // The right answer is given first this time, so no retry comes.
        run.tap(answer(run, "gracias"));
        run.tap(run.view(R.id.button_continue));
        assertEquals(new java.util.HashSet<>(Arrays.asList("please", "goodbye", "thank you")),
                new java.util.HashSet<>(AppStarter.visibleTexts(run.shown).subList(1, 4)));
        run.tap(answer(run, "please"));
        run.tap(run.view(R.id.button_continue));
        // Done again, it ends on one result screen.
        assertEquals(ProgressStatsActivity.class, run.oneResultScreen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void wordsMatchedWronglyAreRetriedUntilMatchedRight() throws Exception {
        LessonRun run = LessonRun.open("es_activity_7");
        // hola and adiós are dropped on each other's meanings, and gracias on its own.
        drop(run, "hola", "goodbye");
        drop(run, "adiós", "hello");
        drop(run, "gracias", "thank you");
        // Each dropped word is marked by its own background: two wrong and one right.
        assertEquals(Arrays.asList("✗", "✗", "✓"), Arrays.asList(matchMark(run, "hola"), matchMark(run, "adiós"), matchMark(run, "gracias")));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the words come back to be matched again.
        drop(run, "hola", "hello");
        drop(run, "adiós", "goodbye");
        drop(run, "gracias", "thank you");
        assertEquals(Arrays.asList("✓", "✓", "✓"), Arrays.asList(matchMark(run, "hola"), matchMark(run, "adiós"), matchMark(run, "gracias")));
        run.tap(run.view(R.id.button_continue));
        assertEquals("es_activity_8", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void aPhraseBuiltInTheWrongOrderIsRetriedUntilBuiltRight() {
        LessonRun run = LessonRun.open("es_activity_8");
        // The words are placed as "grande el perro", the wrong order for "el perro grande".
        for (String word : new String[]{"grande", "el", "perro"}) {
            choice(run, word).performClick();
        }
        // Marked wrong, the right phrase is shown.
        assertEquals("el perro grande", ((TextView) run.view(R.id.phrase_builder_correct_answer)).getText().toString());
        run.tap(run.view(R.id.button_continue));
        for (String word : new String[]{"el", "perro", "grande"}) {
            choice(run, word).performClick();
        }
        run.tap(run.view(R.id.button_continue));
        assertEquals("es_activity_9", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void aDialogueQuestionAnsweredWrongIsRetriedUntilRight() {
        LessonRun run = LessonRun.open("es_activity_9");
        java.util.List<String> texts = AppStarter.visibleTexts(run.shown);
        assertEquals("Where does Ana live?", texts.get(0));
        // The three answers are compared as a set, because only their presence is checked and not
        // their order.
        assertEquals(new java.util.HashSet<>(Arrays.asList("En Madrid", "En París", "En Londres")), new java.util.HashSet<>(texts.subList(1, 4)));
        run.tap(run.withText("En París"));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the question comes back.
        assertEquals("Where does Ana live?", AppStarter.visibleTexts(run.shown).get(0));
        run.tap(run.withText("En Madrid"));
        run.tap(run.view(R.id.button_continue));
        // This activity is the last one here and ends on the progress stats screen, with no next
        // id checked.
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    /** Drops the matching's draggable word on the target that shows the text, as a drag would. */
    private static void drop(LessonRun run, String word, String target) throws Exception {
        // The drop target is the grandparent of the view that shows the target text;
        // AppStarter.drop carries the word there as a drag would.
        AppStarter.drop(run.shown, word, (View) run.withText(target).getParent().getParent());
    }

    /** The mark shown on the matched word: right or wrong. */
    private static String matchMark(LessonRun run, String word) {
        // Finds the draggable word anywhere in the window, then its background child view.
        View background = AppStarter.draggable(run.shown.getWindow().getDecorView(), word).findViewById(R.id.draggable_view_background);
        int drawn = shadowOf(background.getBackground()).getCreatedFromResId();
        // The background's source drawable tells the mark: the correct drawable is ✓, the wrong
        // one ✗, anything else none.
        return drawn == R.drawable.view_draggable_background_correct ? "✓" : drawn == R.drawable.view_draggable_background_wrong ? "✗" : "";
    }

    /** The phrase builder's word button that shows the word. */
    private static View choice(LessonRun run, String word) {
        View button = run.withText(word);
        // Climbs from the text view through its parents to the first choice button that holds it.
        while (!(button instanceof ExerciseChoiceButton)) {
            button = (View) button.getParent();
        }
        return button;
    }

    /** Taps the word board's words in the given order. */
    private static void fillGaps(LessonRun run, String... words) {
        for (String word : words) {
            View chip = run.withText(word);
            // Climbs up to the small choice chip, since the text view is only its inner label.
            while (!(chip instanceof ExerciseChoiceButtonSmall)) {
                chip = (View) chip.getParent();
            }
            run.tap(chip);
        }
    }

    /** The picture answer whose caption is the text. */
    private static View answer(LessonRun run, String caption) {
        // The caption's grandparent is the whole answer, the one that holds the picture container
        // and the marks.
        return (View) run.withText(caption).getParent().getParent();
    }

    /** The mark shown on the answer: right, wrong or none; an answer without a picture shows it by its colour. */
    private static String mark(LessonRun run, String caption) {
        View answer = answer(run, caption);
        // When the picture container is hidden, the answer has no picture and its mark is read
        // from the text's background colour.
        if (!answer.findViewById(R.id.image_container).isShown()) {
            Drawable colour = answer.findViewById(R.id.entity_text).getBackground();
            // A background that is not a plain colour counts as colour 0.
            int shown = colour instanceof ColorDrawable ? ((ColorDrawable) colour).getColor() : 0;
            // Green means ✓, the error red means ✗, and any other colour means no mark.
            return shown == answer.getContext().getColor(R.color.green_nice) ? "✓" : shown == answer.getContext().getColor(R.color.react_red_error) ? "✗" : "";
        }
        // With a picture, the shown mark view tells the result: the correct mark first, then the
        // wrong one.
        return answer.findViewById(R.id.correct_mark).isShown() ? "✓" : answer.findViewById(R.id.wrong_mark).isShown() ? "✗" : "";
    }
}

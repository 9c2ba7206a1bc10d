/*
 * Runs each kind of grammar exercise the way a logged user meets it: a LessonRun opens an activity
 * by its id, the test taps choices or types answers, and it checks what is shown. A wrong answer
 * is marked, Continue brings the exercise back for a retry, and the right answer followed by
 * Continue leads to the progress stats screen. Helpers find a shown choice button by its text
 * through a depth-first walk of the view tree and read its mark from the resource its background
 * was built from. Two tests build exercise objects directly to check how multi-table choices and
 * repeated gaps are worked out.
 */
package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsMultiTableExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsSentenceExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTable;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsSentenceExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.mapper.ExpressionUIDomainMapper;
import com.pelbeza.android.exercises.mapper.GrammarGapsSentenceUIDomainMapper;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged user's grammar activities (the grammar lesson), opened as the course opens them, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GrammarExercisesTest {
    /**
     * Started fresh before each test and stopped after it, so no test sees another test's data.
     */
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        // Ana is logged in before each test, so every activity the test opens runs for a logged
        // user.
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aSentenceGapFilledWithTheDistractorIsShownWrongAndRetriedUntilFilledRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_gaps");
        assertEquals("La casa es _____.", sentence(run));
        // "blanco" is the distractor; "blanca" is the right word for the gap.
        run.tap(choice(run, "blanco"));
        // The wrong word stands before the right one.
        assertEquals("La casa es blanco blanca.", sentence(run));
        // After a wrong answer, Continue empties the gap again, as the next line checks.
        run.tap(run.view(R.id.button_continue));
        assertEquals("La casa es _____.", sentence(run));
        run.tap(choice(run, "blanca"));
        assertEquals("La casa es blanca.", sentence(run));
        run.tap(run.view(R.id.button_continue));
        // Once the right word is in, Continue leaves the exercise for the stats screen.
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void aWrongFormTypedInTheGapIsCorrectedAndRetriedUntilTypedRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_typing");
        // The instruction, the sentence with its gap and the hint are the only texts shown before
        // any answer.
        assertEquals(Arrays.asList("Type the missing word", "Los perros ___ grandes.", "ser: they"), AppStarter.visibleTexts(run.shown));
        type(run, "es");
        // A wrong form puts the typed word in the sentence and shows the right sentence in a
        // separate view.
        assertEquals(Arrays.asList("Los perros es grandes.", "Los perros son grandes."),
                Arrays.asList(text(run, R.id.grammar_typing_sentence), text(run, R.id.grammar_typing_correct_answer)));
        run.tap(run.view(R.id.button_continue));
        type(run, "son");
        // After the right answer, the typed word and a Continue button join the texts shown.
        assertEquals(Arrays.asList("Type the missing word", "Los perros son grandes.", "son", "ser: they", "Continue"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void aWrongChoiceIsMarkedAndRetriedUntilTheRightOne() {
        LessonRun run = LessonRun.open("es_activity_grammar_mcq");
        run.tap(choice(run, "eres"));
        // Tapping the wrong choice marks it red and also marks the right one green, though that
        // one was never tapped.
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "eres"), mark(run, "soy")));
        run.tap(run.view(R.id.button_continue));
        // Continue clears both marks for the retry.
        assertEquals(Arrays.asList("", ""), Arrays.asList(mark(run, "eres"), mark(run, "soy")));
        run.tap(choice(run, "soy"));
        // On the retry, only the right choice carries a mark.
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "eres"), mark(run, "soy")));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void aWrongWordHighlightedIsMarkedAndRetriedUntilTheRightOne() {
        LessonRun run = LessonRun.open("es_activity_grammar_highlighter");
        // The sentence is shown as one view per word, so each word can be tapped on its own.
        assertEquals(Arrays.asList("Tap the adjective", "El", "perro", "grande", "come."), AppStarter.visibleTexts(run.shown));
        run.tap(choice(run, "perro"));
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "perro"), mark(run, "grande")));
        run.tap(run.view(R.id.button_continue));
        run.tap(choice(run, "grande"));
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "perro"), mark(run, "grande")));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void aTableGapFilledWithTheDistractorShowsTheRightChoiceAndIsRetriedUntilFilledRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_table");
        run.tap(choice(run, "es"));
        // The cells are read row by row: the distractor "es" sits in the gap, and the right choice
        // "eres" is marked green.
        assertEquals(Arrays.asList("yo", "soy", "tú", "es"), LessonRun.texts(run.view(R.id.cells_layout)));
        assertEquals("✓", mark(run, "eres"));
        run.tap(run.view(R.id.button_continue));
        run.tap(choice(run, "eres"));
        assertEquals(Arrays.asList("yo", "soy", "tú", "eres"), LessonRun.texts(run.view(R.id.cells_layout)));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void theTablesOfAMultiTableAreFilledOneAfterAnotherAndRetriedUntilAllRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_multi_table");
        // "soy" fills the first table, which brings up the second.
        run.tap(choice(run, "soy"));
        // The next table follows, its choices without the one used.
        assertEquals(Arrays.asList("es", "estoy"), sorted(LessonRun.texts(run.view(R.id.choices_layout))));
        run.tap(choice(run, "es"));
        // "es" in the second table is wrong, so the whole multi-table is retried from the first
        // table.
        assertEquals("✗", mark(run, "es"));
        run.tap(run.view(R.id.button_continue));
        run.tap(choice(run, "soy"));
        run.tap(choice(run, "estoy"));
        assertEquals("✓", mark(run, "estoy"));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void aMultiTableAnswerChangedOffersTheFirstChoiceAgain() {
        // Two tables of one entry each, with "soy" right for the first, "estoy" for the second and
        // "es" as the extra choice.
        UIGrammarGapsMultiTableExercise exercise = new UIGrammarGapsMultiTableExercise("tables-1", ComponentType.grammar_gaps_multi_table,
                Arrays.asList(new UIGrammarGapsTable("yo", "ser", Collections.singletonList(new UIGrammarGapsTableEntry("yo", "soy", true, true))),
                        new UIGrammarGapsTable("yo", "estar", Collections.singletonList(new UIGrammarGapsTableEntry("yo", "estoy", true, true)))),
                new java.util.ArrayList<>(Arrays.asList("soy", "estoy", "es")), null);
        // Choosing "es" for table 0 takes it out of the choices: soy, estoy, es becomes soy,
        // estoy.
        exercise.setUserChoice("es", 0);
        assertEquals(Arrays.asList("soy", "estoy"), exercise.getPossibleUserChoices());
        // Changing table 0 to "soy" puts "es" back and takes "soy" out, giving estoy, es.
        exercise.setUserChoice("soy", 0);
        assertEquals(Arrays.asList("estoy", "es"), exercise.getPossibleUserChoices());
    }

    @Test
    public void wordsPlacedInTheWrongOrderAreMarkedAndRetriedUntilPlacedRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_phrase_builder");
        // "soy" and "Yo" are placed in each other's positions, while "Ana" stays last, where it
        // belongs.
        for (String word : new String[]{"soy", "Yo", "Ana"}) {
            run.tap(choice(run, word));
        }
        // Each placed word is marked on its own: the two out of place are red and "Ana" is green.
        assertEquals(Arrays.asList("✗", "✗", "✓"), Arrays.asList(mark(run, "soy"), mark(run, "Yo"), mark(run, "Ana")));
        run.tap(run.view(R.id.button_continue));
        for (String word : new String[]{"Yo", "soy", "Ana"}) {
            run.tap(choice(run, word));
        }
        assertEquals(Arrays.asList("✓", "✓", "✓"), Arrays.asList(mark(run, "Yo"), mark(run, "soy"), mark(run, "Ana")));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    @Test
    public void theWordsToPlaceAndThePlacedOnesStandAsWideAsTheScreen() {
        // One word is placed before both the word area and the placed area are measured.
        LessonRun run = LessonRun.open("es_activity_grammar_phrase_builder");
        run.tap(choice(run, "Yo"));
        for (int id : new int[]{R.id.phrase_builder_drag_area, R.id.phrase_builder_drop_area}) {
            View area = run.view(id);
            // Each area's width is compared with its parent's width, that is, the width it is
            // given.
            assertEquals(((View) area.getParent()).getWidth(), area.getWidth());
        }
    }

    @Test
    public void aTipTableIsShownThenAPictureJudgedWrongIsRetriedUntilRight() {
        LessonRun run = LessonRun.open("es_activity_grammar_tip_table");
        // The table's examples stand in the course language only.
        assertEquals(Arrays.asList("Grammar tip", "Grammar tip", "The verb ser", "yo", "soy", "tú", "eres", "OK", "Continue"),
                AppStarter.visibleTexts(run.shown));
        // Continue leaves the tip and shows the true-or-false question.
        run.tap(run.view(R.id.button_continue));
        // The same texts must come back after the wrong answer, so the list is kept for both
        // checks.
        java.util.List<String> question = Arrays.asList("Tip", "Is it right?", "la casa roja", "True", "False");
        assertEquals(question, AppStarter.visibleTexts(run.shown));
        // The picture view is only looked up here; nothing is asserted about it.
        run.view(R.id.exercise_image);
        // True is the wrong answer here, because the exercise ends only after False.
        run.tap(run.view(R.id.btn_true));
        run.tap(run.view(R.id.button_continue));
        // Marked wrong, the question comes back.
        assertEquals(question, AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.btn_false));
        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.screen(ProgressStatsActivity.class).getClass());
    }

    /**
     * Reads the gaps sentence as plain text, with the chosen words or the blank shown in it.
     */
    private static String sentence(LessonRun run) {
        return text(run, R.id.sentenceWithGapsTextView);
    }

    /**
     * Casts the found view to TextView, so the id must belong to a text view.
     */
    private static String text(LessonRun run, int id) {
        return ((TextView) run.view(id)).getText().toString();
    }

    /** Types the answer into the exercise's input and submits it. */
    private static void type(LessonRun run, String answer) {
        ((EditText) run.view(R.id.grammar_typing_hidden_edit_text)).setText(answer);
        // Tapping Continue is what submits the typed answer.
        run.tap(run.view(R.id.button_continue));
    }

    @Test
    public void aSentenceWithTheSameGapTwiceKeepsBothGaps() {
        // The gap words are wrapped in [k]...[/k], and both "la" are marked as gaps.
        TranslationMap phrase = new TranslationMap("phrase-s1");
        phrase.put(Language.es, new Translation("[k]la[/k] casa y [k]la[/k] mesa", null, null));
        GrammarGapsSentenceExercise exercise = new GrammarGapsSentenceExercise("lesson-1", "gaps-1", ComponentType.grammar_gaps_sentence_2_gaps);
        exercise.setSentence(new Entity("s1", phrase, new Media("s1.png"), true));
        // There are no distractors, so the only choices come from the gaps.
        exercise.setDistractors(Collections.emptyList());

        // The sentence is mapped with Spanish as the course language and English as the interface
        // language.
        UIGrammarGapsSentenceExercise ui = new GrammarGapsSentenceUIDomainMapper(new ExpressionUIDomainMapper()).map(exercise, Language.es, Language.en);
        // The mapped clean sentence no longer has the gap tags.
        assertEquals("la casa y la mesa", ui.getCleanSentence().toString());
        // Each gap keeps its own right answer, so the repeated "la" is listed twice and not merged
        // into one.
        assertEquals(Arrays.asList("la", "la"), ui.getCorrectAnswers());
    }

    private static java.util.List<String> sorted(java.util.List<String> texts) {
        // Sorts the list it is given in place and returns that same list, so the check does not
        // depend on the order the choices are shown in.
        java.util.Collections.sort(texts);
        return texts;
    }

    /** The choice button that shows the text. */
    private static ExerciseChoiceButton choice(LessonRun run, String text) {
        // The search starts from the window's decor view, so it covers everything the shown
        // activity draws.
        ExerciseChoiceButton found = choice(run.shown.getWindow().getDecorView(), text);
        if (found == null) {
            // Fails with the visible texts in the message, which shows what was on screen in place
            // of the expected choice.
            throw new AssertionError("No choice shows '" + text + "' in " + AppStarter.visibleTexts(run.shown));
        }
        return found;
    }

    private static ExerciseChoiceButton choice(View view, String text) {
        // A view matches only if it is shown, is a choice button and its text equals the one asked
        // for.
        if (view.isShown() && view instanceof ExerciseChoiceButton && text.equals(((ExerciseChoiceButton) view).getText())) {
            return (ExerciseChoiceButton) view;
        }
        // The loop condition also checks that the view is shown and is a group, so hidden subtrees
        // are never searched; the first match in child order wins.
        for (int i = 0; view.isShown() && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ExerciseChoiceButton found = choice(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null means no shown button in this subtree has the text.
        return null;
    }

    /** The mark shown on the choice: right, wrong or none. */
    private static String mark(LessonRun run, String text) {
        // Robolectric's shadow gives the resource id the button's background drawable was created
        // from.
        int background = shadowOf(choice(run, text).view.getBackground()).getCreatedFromResId();
        // A green background reads as ✓, a red one as ✗, and any other background as no mark.
        return background == R.drawable.background_rounded_rectangle_green ? "✓"
                : background == R.drawable.background_rounded_rectangle_red ? "✗" : "";
    }
}

package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueListenExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipExercise;
import com.pelbeza.android.audio.KAudioPlayerTest;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;
import com.pelbeza.android.exercises.model.UIComprehensionTextExercise;
import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExerciseScreenHost.App.class, shadows = KAudioPlayerTest.ShadowPlayerWithParams.class)
public class ExercisePagesScreenTest {

    private static final UIExpression NONE = new UIExpression("", "", "");

    private ExerciseScreenHost.Host open(Fragment page) {
        ExerciseScreenHost.Host host = Robolectric.buildActivity(ExerciseScreenHost.Host.class).setup().get();
        host.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String text(ExerciseScreenHost.Host host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void aListenedDialogueIsPassedAndFinishedWithContinue() {
        UIDialogueScript line = new UIDialogueScript(new UIExpression("Ana", "Ana", ""),
                new UIExpression("¿Qué tal?", "How are you?", ""), "", "");
        UIDialogueListenExercise dialogue = new UIDialogueListenExercise("listen", ComponentType.dialogue,
                new UIExpression("Listen", "Listen", ""), Arrays.asList(line), NONE);
        ExerciseScreenHost.Host host = open(DialogueListenExerciseFragment.newInstance(dialogue, false, Language.es, false));

        host.findViewById(R.id.button_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((DialogueListenExerciseFragment) host.getSupportFragmentManager().getFragments().get(0)).exercise.isPassed());
        assertEquals(Collections.singletonList("listen"), host.finished);
    }

    @Test
    public void aGrammarTipShowsItsTextAndExamplesAndOkayFinishesIt() {
        UIGrammarTipExercise tip = new UIGrammarTipExercise("tip", ComponentType.grammar_tip,
                "Adjectives follow the noun.", Arrays.asList("el perro grande", "la casa blanca"), NONE);
        ExerciseScreenHost.Host host = open(GrammarTipExerciseFragment.newInstance(tip, Language.es));

        assertEquals("Adjectives follow the noun.", text(host, R.id.tipText));
        assertEquals(2, ((ViewGroup) host.findViewById(R.id.tipExamplesLayout)).getChildCount());
        host.findViewById(R.id.tipOkay).performClick();
        assertEquals(Collections.singletonList("tip"), host.finished);
    }

    @Test
    public void theTipsOfALessonAreReviewedTogether() {
        ArrayList<UIExercise> tips = new ArrayList<>(Arrays.asList(
                new UIGrammarTipExercise("tip1", ComponentType.grammar_tip, "Nouns have a gender.", Collections.emptyList(), NONE),
                new UIGrammarTipExercise("tip2", ComponentType.grammar_tip, "Adjectives agree.", Collections.emptyList(), NONE)));
        ExerciseScreenHost.Host host = Robolectric.buildActivity(ExerciseScreenHost.Host.class).setup().get();
        GrammarTipListDialogFragment list = GrammarTipListDialogFragment.newInstance(tips);
        list.showNow(host.getSupportFragmentManager(), "tips");
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup shown = list.getDialog().findViewById(R.id.tipsLayout);
        assertEquals(2, shown.getChildCount());
        assertEquals("Adjectives agree.", ((TextView) shown.getChildAt(1).findViewById(R.id.tipText)).getText().toString());
    }

    @Test
    public void aShortReadingShowsItsTextAndLetsTheLearnerContinue() {
        UIComprehensionTextExercise reading = new UIComprehensionTextExercise("read", ComponentType.comprehension_text,
                "", "", ComprehensionTextTemplates.blog_article, "", "Mi barrio", "<b>Vivo</b> en Madrid.", NONE);
        ExerciseScreenHost.Host host = open(ComprehensionTextExerciseFragment.newInstance(reading, true, Language.es));

        assertEquals("Vivo en Madrid.", text(host, R.id.content));
        View next = host.findViewById(R.id.button_continue);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(Collections.singletonList("read"), host.finished);
    }
}

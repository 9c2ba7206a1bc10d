package com.pelbeza.android.exercises.fragment.dialogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.KAudioPlayerTest;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseScreenHost;
import com.pelbeza.android.exercises.view.ExerciseChoiceButtonSmall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExerciseScreenHost.App.class, shadows = KAudioPlayerTest.ShadowPlayerWithParams.class)
public class DialogueFillGapsScreenTest {

    @Test
    public void gapsFilledInTheirOrderAreMarkedRightAndInAnotherOrderWrong() {
        assertEquals(Collections.singletonList(true), answer("Hola", "amigo"));
        assertEquals(Collections.singletonList(false), answer("amigo", "Hola"));
    }

    /** Opens the page on a line with two gaps, taps the board's words in the given order, returns what the host heard. */
    private java.util.List<Boolean> answer(String... words) {
        ExerciseScreenHost.Host host = Robolectric.buildActivity(ExerciseScreenHost.Host.class).setup().get();
        UIDialogueScript line = new UIDialogueScript(new UIExpression("Ana", "Ana", ""),
                new UIExpression("[k]Hola[/k] [k]amigo[/k]", "Hello friend", ""), "", "");
        UIDialogFillGapsExercise exercise = new UIDialogFillGapsExercise("dfg", ComponentType.dialogue_fill_gaps,
                new UIExpression("Fill the gaps", "Fill the gaps", ""), Arrays.asList(line), new UIExpression("", "", ""));
        host.show(DialogueFillGapsFragment.newInstance(exercise, false, Language.es));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup board = host.findViewById(R.id.wordboard_layout);
        for (String word : words) {
            for (int i = 0; i < board.getChildCount(); i++) {
                View chip = board.getChildAt(i);
                if (word.equals(((ExerciseChoiceButtonSmall) chip).getText())) {
                    chip.performClick();
                    break;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, ((TextView) host.findViewById(R.id.button_continue)).getVisibility());
        return host.answers;
    }
}

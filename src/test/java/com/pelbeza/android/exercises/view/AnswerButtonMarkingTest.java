/*
 * Marks three highlighter answer buttons in different answer states and reads back how each one
 * looks. For chosen answers it reads the text view's background colour, and for an answer not
 * chosen it reads the card's alpha.
 */
package com.pelbeza.android.exercises.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.highlighter.HighlighterExerciseButton;
import com.pelbeza.android.exercises.view.buttons.AnswerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnswerButtonMarkingTest {

    /**
     * The background is cast to ColorDrawable, so the test throws a ClassCastException if marking
     * sets any other kind of drawable.
     */
    private static int background(HighlighterExerciseButton button) {
        return ((ColorDrawable) button.getTextView().getBackground()).getColor();
    }

    @Test
    public void aChosenAnswerTurnsGreenWhenRightAndRedWhenWrong() {
        Context context = RuntimeEnvironment.getApplication();
        HighlighterExerciseButton right = new HighlighterExerciseButton(context);
        HighlighterExerciseButton wrong = new HighlighterExerciseButton(context);
        HighlighterExerciseButton notChosen = new HighlighterExerciseButton(context);

        right.markAnswer(AnswerState.correct_selected, false);
        wrong.markAnswer(AnswerState.incorrect_selected, false);
        notChosen.markAnswer(AnswerState.incorrect_not_selected, false);

        assertEquals(context.getColor(R.color.pelbeza_green), background(right));
        assertEquals(context.getColor(R.color.pelbeza_red), background(wrong));
        // A wrong answer that was not chosen is expected to be dimmed to exactly half opacity. The
        // zero delta requires an exact float match.
        assertEquals(0.5f, notChosen.getCardView().getAlpha(), 0f);
    }
}

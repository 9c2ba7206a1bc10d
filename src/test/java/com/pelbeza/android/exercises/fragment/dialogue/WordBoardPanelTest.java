/*
 * Checks the word board panel's answer chips. The test builds a panel with no attributes, gives it
 * three answers, clicks the middle chip and then removes that answer using an upper-cased
 * spelling. It then checks what the listener received and which chips stay on the board.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.view.ExerciseChoiceButtonSmall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordBoardPanelTest {

    @Test
    public void aTappedChipReportsItsAnswerAndAFilledAnswerLeavesTheBoard() {
        WordBoardPanel panel = new WordBoardPanel(RuntimeEnvironment.getApplication(), null);
        List<String> tapped = new ArrayList<>();
        panel.setOnAnswerClickedListener(tapped::add);
        panel.setAnswers(Arrays.asList("hola", "adiós", "gracias"));
        ViewGroup board = panel.findViewById(R.id.wordboard_layout);

        ((ExerciseChoiceButtonSmall) board.getChildAt(1)).performClick();
        // The chip reads "adiós" but removal is asked for "ADIÓS", so the test expects the match
        // to ignore case. After the removal, "gracias" moves from index 2 to index 1.
        panel.removeAnswerFromWordBoard("ADIÓS");

        assertEquals(Arrays.asList("adiós"), tapped);
        assertEquals(2, board.getChildCount());
        assertEquals("gracias", ((ExerciseChoiceButtonSmall) board.getChildAt(1)).getText());
    }
}

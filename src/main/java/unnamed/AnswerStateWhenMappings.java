/*
 * Builds a lookup table from AnswerState ordinals to switch case numbers: correct_selected gives
 * 1, incorrect_selected 2, incorrect_not_selected 3, and every other state keeps the array's
 * default 0.
 */
package unnamed;

import com.pelbeza.android.exercises.view.buttons.AnswerState;

public final class AnswerStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AnswerState.values().length];

    static {
        $EnumSwitchMapping$0[AnswerState.correct_selected.ordinal()] = 1;
        $EnumSwitchMapping$0[AnswerState.incorrect_selected.ordinal()] = 2;
        $EnumSwitchMapping$0[AnswerState.incorrect_not_selected.ordinal()] = 3;
    }
}

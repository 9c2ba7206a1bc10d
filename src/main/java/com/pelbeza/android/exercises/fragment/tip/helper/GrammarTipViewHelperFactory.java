/*
 * Picks the tip renderer by the exercise's runtime class. A UIGrammarTipTableExercise gets
 * GrammarTipTableHelper, and every other exercise is cast to UIGrammarTipExercise for
 * GrammarTipHelper, so an exercise of neither type throws ClassCastException.
 */
package com.pelbeza.android.exercises.fragment.tip.helper;

import android.content.Context;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipTableExercise;

public class GrammarTipViewHelperFactory {
    public static GrammarTipViewHelper getInstance(Context context, UIExercise exercise) {
        if (exercise instanceof UIGrammarTipTableExercise) {
            return new GrammarTipTableHelper(context, (UIGrammarTipTableExercise) exercise);
        }
        return new GrammarTipHelper(context, (UIGrammarTipExercise) exercise);

    }
}

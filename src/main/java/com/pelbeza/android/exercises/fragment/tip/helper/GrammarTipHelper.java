/*
 * Renders a plain grammar tip. The parsed tip text goes into the given TextView, and each example
 * becomes its own TextView, inflated from the example layout and added to the container in list
 * order.
 */
package com.pelbeza.android.exercises.fragment.tip.helper;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipExercise;
import com.pelbeza.android.exercises.R;

class GrammarTipHelper implements GrammarTipViewHelper {

    private final UIGrammarTipExercise exercise;
    private final Context mContext;

    public GrammarTipHelper(Context context, UIGrammarTipExercise exercise) {
        mContext = context;
        this.exercise = exercise;
    }

    @Override
    public void showTipText(TextView tipTextTV) {
        tipTextTV.setText(exercise.getParsedTipText());
    }

    @Override
    public void showExamples(ViewGroup tipExamplesLayout) {
        // Clearing first makes a repeated call replace the example views instead of appending to
        // them. An empty example list leaves the container empty.
        tipExamplesLayout.removeAllViews();
        for (Spanned example : exercise.getExamples()) {
            // Inflating with attachToRoot false lets the parent's layout params apply without
            // attaching the view, which is added explicitly after its text is set.
            TextView exampleTV = (TextView) LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.include_grammar_tip_example, tipExamplesLayout, false);
            exampleTV.setText(example);
            tipExamplesLayout.addView(exampleTV);
        }
    }

}

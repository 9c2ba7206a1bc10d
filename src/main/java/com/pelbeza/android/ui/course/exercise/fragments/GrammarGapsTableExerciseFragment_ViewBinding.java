/*
 * Binds the fragment's three view fields from a root view on construction and clears them again in
 * unbind. findRequiredViewAsType throws an error naming the field if an id is missing from the
 * view tree or has the wrong type.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class GrammarGapsTableExerciseFragment_ViewBinding implements Unbinder {
    private GrammarGapsTableExerciseFragment target;

    public GrammarGapsTableExerciseFragment_ViewBinding(GrammarGapsTableExerciseFragment target, View source) {
        this.target = target;

        target.mCellsLayout = Utils.findRequiredViewAsType(source, R.id.cells_layout, "field 'mCellsLayout'", LinearLayout.class);
        target.mChoicesLayout = Utils.findRequiredViewAsType(source, R.id.choices_layout, "field 'mChoicesLayout'", FlexboxLayout.class);
        target.mInstructionsText = Utils.findRequiredViewAsType(source, R.id.instruction_text, "field 'mInstructionsText'", TextView.class);
    }

    @Override
    public void unbind() {
        GrammarGapsTableExerciseFragment target = this.target;
        // unbind may run only once: target is nulled before the fields are cleared, so a second
        // call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCellsLayout = null;
        target.mChoicesLayout = null;
        target.mInstructionsText = null;
    }
}

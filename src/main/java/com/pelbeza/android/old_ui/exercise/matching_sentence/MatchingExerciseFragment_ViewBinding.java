/*
 * Binds the matching fragment's instruction text, drop area and the two anchor views that position
 * inputs and targets, and sets all four back to null on unbind.
 */
package com.pelbeza.android.old_ui.exercise.matching_sentence;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class MatchingExerciseFragment_ViewBinding implements Unbinder {
  private MatchingExerciseFragment target;

  public MatchingExerciseFragment_ViewBinding(MatchingExerciseFragment target, View source) {
    this.target = target;

    // The two typed lookups fail with an error naming the field if a view is missing or has the
    // wrong type; the two untyped ones check only that the view is present.
    target.mInstructions = Utils.findRequiredViewAsType(source, R.id.exercise_instructions, "field 'mInstructions'", TextView.class);
    target.mDragAndDropArea = Utils.findRequiredViewAsType(source, R.id.drag_drop_exercise_drop_area, "field 'mDragAndDropArea'", ViewGroup.class);
    target.mViewToLeftOfTargets = Utils.findRequiredView(source, R.id.view_to_the_left_of_drop_views, "field 'mViewToLeftOfTargets'");
    target.mViewToRightOfInputs = Utils.findRequiredView(source, R.id.drag_drop_input, "field 'mViewToRightOfInputs'");
  }

  @Override
  public void unbind() {
    MatchingExerciseFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstructions = null;
    target.mDragAndDropArea = null;
    target.mViewToLeftOfTargets = null;
    target.mViewToRightOfInputs = null;
  }
}

/*
 * Binds the fragment's instruction text view and content layout to views found by id in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.pelbeza.android.old_ui.exercise.grammar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class GrammarHighlighterExerciseFragment_ViewBinding implements Unbinder {
  private GrammarHighlighterExerciseFragment target;

  public GrammarHighlighterExerciseFragment_ViewBinding(GrammarHighlighterExerciseFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.mInstructionTextView = Utils.findRequiredViewAsType(source, R.id.grammar_highlighter_exercise_instruction, "field 'mInstructionTextView'", TextView.class);
    target.mExerciseContentView = Utils.findRequiredViewAsType(source, R.id.grammar_highlighter_exercise_content, "field 'mExerciseContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrammarHighlighterExerciseFragment target = this.target;
    // Nulling target makes unbind one-shot: a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstructionTextView = null;
    target.mExerciseContentView = null;
  }
}

/*
 * Extends the base binding with the question container. The superclass binds the shared views
 * first, and unbind clears this class's field before delegating to the superclass.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.view.View;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class GrammarTrueFalseExerciseFragment_ViewBinding extends GrammarTrueFalseExerciseBaseFragment_ViewBinding {
  private GrammarTrueFalseExerciseFragment target;

  public GrammarTrueFalseExerciseFragment_ViewBinding(GrammarTrueFalseExerciseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mQuestionContainer = Utils.findRequiredView(source, R.id.question_container, "field 'mQuestionContainer'");
  }

  @Override
  public void unbind() {
    GrammarTrueFalseExerciseFragment target = this.target;
    // Each level keeps its own target, so a second unbind fails here before it reaches the
    // superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionContainer = null;

    super.unbind();
  }
}

/*
 * Connects MultipleChoiceExerciseFragment's four view fields to a view hierarchy and disconnects
 * them again, following ButterKnife's Unbinder contract. The constructor looks up each view in
 * source by id and stores it on the target. unbind clears the same fields and can be called only
 * once.
 */
package com.pelbeza.android.old_ui.exercise.multiple_choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.Utils;

public class MultipleChoiceExerciseFragment_ViewBinding implements Unbinder {
  private MultipleChoiceExerciseFragment target;

  public MultipleChoiceExerciseFragment_ViewBinding(MultipleChoiceExerciseFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mMediaButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    target.mInstructionText = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'mInstructionText'", TextView.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestionText'", TextView.class);
    target.mMCQEntitiesContainer = Utils.findRequiredViewAsType(source, R.id.mcq_entities_container, "field 'mMCQEntitiesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceExerciseFragment target = this.target;
    // A second unbind call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mMediaButton = null;
    target.mInstructionText = null;
    target.mQuestionText = null;
    target.mMCQEntitiesContainer = null;
  }
}

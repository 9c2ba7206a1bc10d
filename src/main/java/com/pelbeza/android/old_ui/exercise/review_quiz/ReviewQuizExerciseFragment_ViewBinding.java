/*
 * Looks up the fragment's four view fields by id under the given root view and assigns them, then
 * clears them again on unbind.
 */
package com.pelbeza.android.old_ui.exercise.review_quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class ReviewQuizExerciseFragment_ViewBinding implements Unbinder {
  private ReviewQuizExerciseFragment target;

  public ReviewQuizExerciseFragment_ViewBinding(ReviewQuizExerciseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mQuestionText = Utils.findRequiredViewAsType(source,  R.id.question_text_view, "field 'mQuestionText'", TextView.class);
    target.mAnswerView1 = Utils.findRequiredViewAsType(source,  R.id.answer_1, "field 'mAnswerView1'", ReviewQuizAnswerView.class);
    target.mAnswerView2 = Utils.findRequiredViewAsType(source,  R.id.answer_2, "field 'mAnswerView2'", ReviewQuizAnswerView.class);
    target.mAnswerView3 = Utils.findRequiredViewAsType(source,  R.id.answer_3, "field 'mAnswerView3'", ReviewQuizAnswerView.class);
  }

  @Override
  public void unbind() {
    ReviewQuizExerciseFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionText = null;
    target.mAnswerView1 = null;
    target.mAnswerView2 = null;
    target.mAnswerView3 = null;
  }
}

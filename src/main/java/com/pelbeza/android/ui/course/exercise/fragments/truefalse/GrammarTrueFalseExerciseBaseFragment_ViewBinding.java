/*
 * Binds a GrammarTrueFalseExerciseBaseFragment to its layout. Required views are looked up by id
 * and stored in the fragment's fields, and the True and False buttons get debouncing click
 * listeners that call onButtonTrueClicked and onButtonFalseClicked. Those two buttons are kept
 * here so unbind can remove their listeners. unbind clears every bound field and may run only
 * once. Subclass bindings call this constructor first and this unbind last.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GrammarTrueFalseExerciseBaseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GrammarTrueFalseExerciseBaseFragment target;

  private View trueButtonView;

  private View falseButtonView;

  public GrammarTrueFalseExerciseBaseFragment_ViewBinding(
      final GrammarTrueFalseExerciseBaseFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted field name in the message, and a view
    // of the wrong class fails the cast.
    target.mMediaButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    target.mButtonTrueBackground = Utils.findRequiredViewAsType(source, R.id.incorrect_answer_bg, "field 'mButtonTrueBackground'", ImageView.class);
    target.mButtonFalseBackground = Utils.findRequiredViewAsType(source, R.id.correct_answer_bg, "field 'mButtonFalseBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_true, "field 'mButtonTrueView' and method 'onButtonTrueClicked'");
    target.mButtonTrueView = view;
    trueButtonView = view;
    // The listener captures the final target, so a tap calls the fragment's handler, which stores
    // the answer and notifies the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonTrueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_false, "field 'mButtonFalseView' and method 'onButtonFalseClicked'");
    target.mButtonFalseView = view;
    falseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonFalseClicked();
      }
    });
    target.mInstructionText = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'mInstructionText'", TextView.class);
    target.mExerciseQuestionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'mExerciseQuestionView'", TextView.class);
  }

  @Override
  public void unbind() {
    GrammarTrueFalseExerciseBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaButton = null;
    target.mButtonTrueBackground = null;
    target.mButtonFalseBackground = null;
    target.mButtonTrueView = null;
    target.mButtonFalseView = null;
    target.mInstructionText = null;
    target.mExerciseQuestionView = null;

    // Clearing the listeners releases the captured fragment from the button views.
    trueButtonView.setOnClickListener(null);
    trueButtonView = null;
    falseButtonView.setOnClickListener(null);
    falseButtonView = null;
  }
}

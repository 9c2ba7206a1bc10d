/*
 * A variant of ExerciseChoiceButton whose constructors pass their arguments through unchanged and
 * which differs only in the layout id that getLayoutId returns.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.R;

public class ExerciseChoiceBlockButton extends ExerciseChoiceButton {
  public ExerciseChoiceBlockButton(Context context) {
    super(context);
  }

  public ExerciseChoiceBlockButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExerciseChoiceBlockButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns the layout resource for the block style.
   */
  @Override public int getLayoutId() {
    return R.layout.exercise_choice_block_button;
  }
}

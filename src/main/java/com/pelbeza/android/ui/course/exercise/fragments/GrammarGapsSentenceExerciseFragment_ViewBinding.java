/*
 * Looks up the fragment's six views by id in the given root view and assigns them to its bound
 * fields, then clears them again in unbind. Each required lookup fails with an exception naming
 * the field if the view is missing or has the wrong type.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class GrammarGapsSentenceExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  private GrammarGapsSentenceExerciseFragment target;

  public GrammarGapsSentenceExerciseFragment_ViewBinding(
      GrammarGapsSentenceExerciseFragment target, View source) {
    this.target = target;

    target.mSentenceView = Utils.findRequiredViewAsType(source, R.id.sentenceWithGapsTextView, "field 'mSentenceView'", TextView.class);
    target.mChoicesLayout = Utils.findRequiredViewAsType(source, R.id.choicesFlowLayout, "field 'mChoicesLayout'", FlexboxLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImage'", ImageView.class);
    target.mImageAndAudioContainerView = Utils.findRequiredView(source, R.id.imageAndMediaButtonContainer, "field 'mImageAndAudioContainerView'");
    target.mMediaButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    target.mInstruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'mInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    GrammarGapsSentenceExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old hierarchy be collected while the fragment itself
    // lives on.
    target.mSentenceView = null;
    target.mChoicesLayout = null;
    target.mImage = null;
    target.mImageAndAudioContainerView = null;
    target.mMediaButton = null;
    target.mInstruction = null;
  }
}

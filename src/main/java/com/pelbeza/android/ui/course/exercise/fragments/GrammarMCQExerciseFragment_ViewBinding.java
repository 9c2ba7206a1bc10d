/*
 * Binds the five views the grammar multiple-choice fragment reads onto its package-visible fields
 * from an inflated view, and clears them again in unbind. The constructor and unbind form a pair.
 * The fragment reference held here is the only state, and unbind may succeed only once per
 * binding.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.Utils;

public class GrammarMCQExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. Set to null by unbind, which marks this binding as spent.
   */
  private GrammarMCQExerciseFragment fragment;

  public GrammarMCQExerciseFragment_ViewBinding(GrammarMCQExerciseFragment target, View view) {
    this.fragment = target;
    // Each lookup carries a field description, so a missing or wrongly typed view fails with a
    // message naming the field instead of leaving it null.
    target.mButtonContainer = Utils.findRequiredViewAsType(view, R.id.grammar_mcq_button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mExerciseImageView = Utils.findRequiredViewAsType(view, R.id.grammar_mcq_image, "field 'mExerciseImageView'", ImageView.class);
    target.mMediaButton = Utils.findRequiredViewAsType(view, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    // Plain findRequiredView with no type check, because this field is only used as a View.
    target.mImageAndAudioContainer = Utils.findRequiredView(view, R.id.grammar_mcq_image_and_audio_container, "field 'mImageAndAudioContainer'");
    target.mInstructionText = Utils.findRequiredViewAsType(view, R.id.instruction, "field 'mInstructionText'", TextView.class);
  }
  
  @Override
  public void unbind() {
    GrammarMCQExerciseFragment grammarMCQExerciseFragment = this.fragment;
    // A second unbind throws rather than doing nothing, so double cleanup shows up at once.
    if (grammarMCQExerciseFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.fragment = null;
    grammarMCQExerciseFragment.mButtonContainer = null;
    grammarMCQExerciseFragment.mExerciseImageView = null;
    grammarMCQExerciseFragment.mMediaButton = null;
    grammarMCQExerciseFragment.mImageAndAudioContainer = null;
    grammarMCQExerciseFragment.mInstructionText = null;
  }
}

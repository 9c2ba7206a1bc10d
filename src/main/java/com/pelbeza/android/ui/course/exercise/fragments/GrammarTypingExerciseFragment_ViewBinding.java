package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.Utils;

/**
 * Binds all eleven views of GrammarTypingExerciseFragment. Every lookup is required, so a missing
 * id or a view of the wrong type fails here rather than later in the fragment.
 */
public class GrammarTypingExerciseFragment_ViewBinding implements Unbinder {
  private GrammarTypingExerciseFragment fragment;

  public GrammarTypingExerciseFragment_ViewBinding(GrammarTypingExerciseFragment target, View view) {
    this.fragment = target;
    target.mHint = Utils.findRequiredViewAsType(view, 2131231453, "field 'mHint'", TextView.class);
    target.mSentence = Utils.findRequiredViewAsType(view, 2131231454, "field 'mSentence'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(view, 2131232239, "field 'mImage'", ImageView.class);
    target.mHiddenEditText = Utils.findRequiredViewAsType(view, 2131231252, "field 'mHiddenEditText'", EditText.class);
    target.mPossibleAnswer = Utils.findRequiredViewAsType(view, 2131231820, "field 'mPossibleAnswer'", TextView.class);
    target.mOtherAnswersLayout = Utils.findRequiredViewAsType(view, 2131231760, "field 'mOtherAnswersLayout'", ViewGroup.class);
    target.mCorrectAnswer = Utils.findRequiredViewAsType(view, 2131231156, "field 'mCorrectAnswer'", TextView.class);
    target.mMediaButton = Utils.findRequiredViewAsType(view, 2131230925, "field 'mMediaButton'", MediaButton.class);
    // Looked up without a type check because the field is a plain View.
    target.mImageAndAudioContainer = Utils.findRequiredView(view, 2131232240, "field 'mImageAndAudioContainer'");
    target.mInstructions = Utils.findRequiredViewAsType(view, 2131232241, "field 'mInstructions'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(view, 2131231941, "field 'mRootView'", ScrollView.class);
  }
  
  /**
   * One-shot: the target link is cleared first, so a second call throws. Afterwards every field is
   * null, which is why delayed callbacks in the fragment null-check the views they touch.
   */
  @Override
  public void unbind() {
    GrammarTypingExerciseFragment grammarTypingExerciseFragment = this.fragment;
    if (grammarTypingExerciseFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.fragment = null;
    grammarTypingExerciseFragment.mHint = null;
    grammarTypingExerciseFragment.mSentence = null;
    grammarTypingExerciseFragment.mImage = null;
    grammarTypingExerciseFragment.mHiddenEditText = null;
    grammarTypingExerciseFragment.mPossibleAnswer = null;
    grammarTypingExerciseFragment.mOtherAnswersLayout = null;
    grammarTypingExerciseFragment.mCorrectAnswer = null;
    grammarTypingExerciseFragment.mMediaButton = null;
    grammarTypingExerciseFragment.mImageAndAudioContainer = null;
    grammarTypingExerciseFragment.mInstructions = null;
    grammarTypingExerciseFragment.mRootView = null;
  }
}

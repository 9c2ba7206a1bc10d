/*
 * Looks up the eleven views the typing fragment uses in its inflated layout and assigns them to
 * the fragment's fields. unbind then sets them all back to null. Between the two calls the
 * fragment can use these fields freely. After unbind, any code still running in the fragment sees
 * null.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.Utils;

public class GrammarTypingExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Set to null first in unbind, which guards against clearing twice.
   */
  private GrammarTypingExerciseFragment fragment;

  public GrammarTypingExerciseFragment_ViewBinding(GrammarTypingExerciseFragment target, View view) {
    this.fragment = target;
    // Required lookups fail at once with the named field when a view id is missing or has the
    // wrong type.
    target.mHint = Utils.findRequiredViewAsType(view, R.id.grammar_typing_hint, "field 'mHint'", TextView.class);
    target.mSentence = Utils.findRequiredViewAsType(view, R.id.grammar_typing_sentence, "field 'mSentence'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(view, R.id.grammar_typing_image, "field 'mImage'", ImageView.class);
    target.mHiddenEditText = Utils.findRequiredViewAsType(view, R.id.grammar_typing_hidden_edit_text, "field 'mHiddenEditText'", EditText.class);
    target.mPossibleAnswer = Utils.findRequiredViewAsType(view, R.id.grammar_typing_possible_answer, "field 'mPossibleAnswer'", TextView.class);
    target.mOtherAnswersLayout = Utils.findRequiredViewAsType(view, R.id.grammar_typing_other_answers, "field 'mOtherAnswersLayout'", ViewGroup.class);
    target.mCorrectAnswer = Utils.findRequiredViewAsType(view, R.id.grammar_typing_correct_answer, "field 'mCorrectAnswer'", TextView.class);
    target.mMediaButton = Utils.findRequiredViewAsType(view, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    // Untyped lookup, since the fragment only toggles this container's visibility.
    target.mImageAndAudioContainer = Utils.findRequiredView(view, R.id.grammar_typing_image_and_audio_container, "field 'mImageAndAudioContainer'");
    target.mInstructions = Utils.findRequiredViewAsType(view, R.id.grammar_typing_instructions, "field 'mInstructions'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(view, R.id.grammar_typing_root, "field 'mRootView'", ScrollView.class);
  }
  
  @Override
  public void unbind() {
    GrammarTypingExerciseFragment grammarTypingExerciseFragment = this.fragment;
    // A second unbind throws instead of quietly passing.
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
    // Once these are null, delayed callbacks in the fragment such as showKeyboardNow and
    // scrollRootViewDown must check for null, which is why they do.
    grammarTypingExerciseFragment.mRootView = null;
  }
}

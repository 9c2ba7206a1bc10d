/*
 * Connects a SpeechRecognitionExerciseFragment to its inflated layout. The constructor looks up
 * each required child view by id, stores it in the fragment's fields, and wires the record button
 * and the can't-speak text to the fragment's click handlers through debouncing listeners. The two
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the fragment's view fields and those listeners, and it may run
 * only once per binding.
 */
package com.pelbeza.android.ui.course.exercise.fragments.speechrecognition;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpeechRecognitionExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private SpeechRecognitionExerciseFragment target;

  private View recordButtonView;

  private View cantSpeakView;

  public SpeechRecognitionExerciseFragment_ViewBinding(final SpeechRecognitionExerciseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source, and the quoted text names
    // the field in that error. The AsType variants also cast the view to the given class.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mExerciseImageView = Utils.findRequiredViewAsType(source, R.id.exercise_image_view, "field 'mExerciseImageView'", ImageView.class);
    target.mMediaButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mMediaButton'", MediaButton.class);
    view = Utils.findRequiredView(source, R.id.record_button, "field 'mRecordButton' and method 'onRecordButtonClicked'");
    target.mRecordButton = Utils.castView(view, R.id.record_button, "field 'mRecordButton'", ImageButton.class);
    recordButtonView = view;
    // The debouncing listener keeps a burst of taps from calling onRecordButtonClicked several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordButtonClicked();
      }
    });
    target.mInstructiveText = Utils.findRequiredViewAsType(source, R.id.instructive_text, "field 'mInstructiveText'", TextView.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'mQuestionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dont_want_to_speak, "field 'mCantSpeakText' and method 'onCantSpeakClicked'");
    target.mCantSpeakText = Utils.castView(view, R.id.dont_want_to_speak, "field 'mCantSpeakText'", TextView.class);
    cantSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCantSpeakClicked();
      }
    });
    target.mSpeechBubbleAnimationView = Utils.findRequiredView(source, R.id.speech_bubble_animation_view, "field 'mSpeechBubbleAnimationView'");
  }

  @Override
  public void unbind() {
    SpeechRecognitionExerciseFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mExerciseImageView = null;
    target.mMediaButton = null;
    target.mRecordButton = null;
    target.mInstructiveText = null;
    target.mQuestionTextView = null;
    target.mCantSpeakText = null;
    target.mSpeechBubbleAnimationView = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable.
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    cantSpeakView.setOnClickListener(null);
    cantSpeakView = null;
  }
}

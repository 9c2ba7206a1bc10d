package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

/**
 * Binds WritingAnswerView's view fields from a source view by id. unbind releases them and may run
 * only once per binding.
 */
public class WritingAnswerView_ViewBinding implements Unbinder {
  private WritingAnswerView target;

  public WritingAnswerView_ViewBinding(WritingAnswerView target, View source) {
    this.target = target;

    // The trailing string names the field being filled, so a failed lookup can say which field it
    // was for.
    target.mConversationAnswerWriting = Utils.findRequiredView(source, R.id.conversation_content_writing, "field 'mConversationAnswerWriting'");
    target.mAnswerEditText = Utils.findRequiredViewAsType(source, R.id.etxt_exercise_text, "field 'mAnswerEditText'", EditText.class);
    target.mWordCounterTextView = Utils.findRequiredViewAsType(source, R.id.word_counter, "field 'mWordCounterTextView'", TextView.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitButton'", ImageView.class);
    target.mWritingController = Utils.findRequiredView(source, R.id.writing_controller, "field 'mWritingController'");
  }

  @Override
  public void unbind() {
    WritingAnswerView target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationAnswerWriting = null;
    target.mAnswerEditText = null;
    target.mWordCounterTextView = null;
    target.mSubmitButton = null;
    target.mWritingController = null;
  }
}

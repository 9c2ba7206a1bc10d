/*
 * Connects ConversationExerciseFragment to its layout. The constructor looks up required views in
 * source, stores five of them in the fragment's fields, and attaches debounced click listeners
 * that call the fragment's handlers for the hint layout, submit, send, write and speak. It keeps
 * references to the clicked views so that unbind can detach their listeners. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a repeated call.
   */
  private ConversationExerciseFragment target;

  private View viewHintLayout;

  private View viewSubmit;

  private View viewSend;

  private View viewWrite;

  private View viewSpeak;

  /**
   * Each findRequired call fails with an exception if the id is missing or has the wrong type; the
   * description string is used in that message.
   */
  public ConversationExerciseFragment_ViewBinding(final ConversationExerciseFragment target,
      View source) {
    this.target = target;

    View view;
    target.mImagesContainerLayout = Utils.findRequiredViewAsType(source, R.id.images_linear_layout, "field 'mImagesContainerLayout'", LinearLayout.class);
    target.mInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructions_text_view, "field 'mInstructionsTextView'", TextView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'mHintText'", TextView.class);
    // The hint layout is both a stored field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.hint_layout, "field 'mHintLayout' and method 'onHintLayoutClicked'");
    target.mHintLayout = view;
    viewHintLayout = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintLayoutClicked();
      }
    });
    target.mHintAction = Utils.findRequiredViewAsType(source, R.id.hint_action, "field 'mHintAction'", TextView.class);
    // Submit, send, write and speak only get listeners; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSendClicked'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooser_write, "method 'onWriteClicked'");
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooser_speak, "method 'onSpeakClicked'");
    viewSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeakClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationExerciseFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagesContainerLayout = null;
    target.mInstructionsTextView = null;
    target.mHintText = null;
    target.mHintLayout = null;
    target.mHintAction = null;

    // Listeners are removed so that these views no longer call into, or hold, the fragment.
    viewHintLayout.setOnClickListener(null);
    viewHintLayout = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewSpeak.setOnClickListener(null);
    viewSpeak = null;
  }
}

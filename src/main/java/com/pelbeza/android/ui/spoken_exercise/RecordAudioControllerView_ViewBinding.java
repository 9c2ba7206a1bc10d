/*
 * Binds a RecordAudioControllerView to child views found under a source view and sends the record,
 * play and delete buttons' input events to the target's handler methods. The constructor does
 * every lookup and registers every listener in one pass. unbind reverses that work: it nulls the
 * target's fields and removes the listeners from the three button views this binding kept. The
 * binding can be cleared only once.
 */
package com.pelbeza.android.ui.spoken_exercise;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordAudioControllerView_ViewBinding implements Unbinder {
  private RecordAudioControllerView target;

  /**
   * The three button views are kept here so unbind can still remove their listeners after it has
   * nulled the matching target fields.
   */
  private View recordButtonView;

  private View playButtonView;

  private View deleteButtonView;

  @SuppressLint("ClickableViewAccessibility")
  public RecordAudioControllerView_ViewBinding(final RecordAudioControllerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the quoted description names
    // the field and methods in that error.
    target.mRecorderView = Utils.findRequiredView(source, R.id.recording_view, "field 'mRecorderView'");
    view = Utils.findRequiredView(source, R.id.record_button, "field 'mRecordButton', method 'onRecordButtonClicked', method 'onRecordButtonLongClicked', and method 'onRecordButtonTouched'");
    target.mRecordButton = view;
    recordButtonView = view;
    // The debouncing listener suppresses rapid repeated clicks, so onRecordButtonClicked is not
    // run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordButtonClicked();
      }
    });
    // The target's return value decides whether the long press is consumed; true means the view
    // does not also treat it as an ordinary click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onRecordButtonLongClicked();
      }
    });
    // If onRecordButtonTouched returns true, the view's own touch handling is skipped, so that
    // event cannot trigger the click or long-click listeners above.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRecordButtonTouched(event);
      }
    });
    target.mRecordAudioInfo = Utils.findRequiredViewAsType(source, R.id.record_audio_duration_info, "field 'mRecordAudioInfo'", TextView.class);
    target.mRecordingWaveView = Utils.findRequiredView(source, R.id.wave_view, "field 'mRecordingWaveView'");
    target.mRecordingProgressBar = Utils.findRequiredViewAsType(source, R.id.recording_progress, "field 'mRecordingProgressBar'", ProgressBar.class);
    target.mPlayingProgressBar = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'mPlayingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onPlayButtonClicked'");
    target.mPlayButton = view;
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_audio_button, "field 'mDeleteButton' and method 'onDeleteButtonClicked'");
    target.mDeleteButton = view;
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClicked();
      }
    });
    target.mPlayIcon = Utils.findRequiredView(source, R.id.play_icon, "field 'mPlayIcon'");
    target.mStopIcon = Utils.findRequiredView(source, R.id.stop_icon, "field 'mStopIcon'");
  }

  @Override
  public void unbind() {
    RecordAudioControllerView target = this.target;
    // target is nulled below, so a second unbind call reaches this throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecorderView = null;
    target.mRecordButton = null;
    target.mRecordAudioInfo = null;
    target.mRecordingWaveView = null;
    target.mRecordingProgressBar = null;
    target.mPlayingProgressBar = null;
    target.mPlayButton = null;
    target.mDeleteButton = null;
    target.mPlayIcon = null;
    target.mStopIcon = null;

    // Removing the anonymous listeners drops their captured references to the target along with
    // the view references.
    recordButtonView.setOnClickListener(null);
    recordButtonView.setOnLongClickListener(null);
    recordButtonView.setOnTouchListener(null);
    recordButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}

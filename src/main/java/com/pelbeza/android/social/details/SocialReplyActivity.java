/*
 * Screen for answering an interaction with typed text or a voice recording from a single floating
 * button. Each change to replyInput updates replyText, stops any recording and redraws the button
 * for the conversation type. Clicking sends non-blank text or shows a hint tooltip. A long press
 * starts a 30 second recording, and dragging left cancels it. Releasing the press sends the
 * recording when the recorder reports enough amplitude. The presenter does the sending and calls
 * back showLoading, showErrorMessage and close, which returns the interaction id as the result.
 */
package com.pelbeza.android.social.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.ui_model.mappers.SendRequestErrorCauseUiDomainMapper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.sephiroth.android.library.tooltip.Tooltip;

import org.apache.commons.lang3.StringUtils;

import unnamed.AndroidExtensionsKt;
import unnamed.AudioPermissionsKt;
import unnamed.AndroidHelpersKt;
import unnamed.Disposable2;
import unnamed.HtmlExtensionsKt;
import unnamed.IconDrawables;
import unnamed.IdResources3;
import unnamed.IntentExtras;
import unnamed.KeyboardUtils;
import unnamed.LayoutResources;
import unnamed.MainThreadSchedulers;
import unnamed.ProgressBarAnimation;
import unnamed.SocialReplyInjector;
import unnamed.SocialReplyPresenter;
import unnamed.SocialReplyView;
import unnamed.StringResources;
import unnamed.TooltipFactoryKt;
import unnamed.VoiceRecorder;
import unnamed.ViewExtensionsKt;
import unnamed.c7;
import unnamed.d28;
import unnamed.dw8;

public class SocialReplyActivity extends BaseActionBarActivity implements SocialReplyView {

  /**
   * launch passes this to startActivityForResult, and the calling fragment gets it back with the
   * result.
   */
  public static final int REQUEST_CODE = 456;

  public SocialReplyPresenter presenter;
  public Disposable2 disposable;

  public FloatingActionButton recordFab;
  public View rootView;
  public View loadingView;
  public View swipeToCancelText;
  public EditText replyInput;
  public View swipeToCancelLayout;
  /**
   * Mirrors replyInput, is null until the first text event or a restore, and is saved across
   * recreation; StringUtils treats null as empty.
   */
  public String replyText;
  public Tooltip.e tooltip;
  public VoiceRecorder audioRecorder;
  public boolean isRecording;

  public final Handler handler = new Handler();
  /**
   * Kept in a field so that removeCallbacks gets the same instance that postDelayed queued.
   */
  public Runnable stopRecordingTask = this::stopRecording;
  public ProgressBarAnimation progressAnimation;
  public ProgressBar recordingProgress;

  @Override
  public void initViews() {
    setContentView(LayoutResources.activity_help_others_reply);
  }

  public final void bindViews() {
    rootView = findViewById(IdResources3.root_view);
    loadingView = findViewById(IdResources3.loading_view);
    replyInput = findViewById(IdResources3.reply);
    recordFab = findViewById(IdResources3.record_fab);
    swipeToCancelLayout = findViewById(IdResources3.swipe_to_cancel_layout);
    swipeToCancelText = findViewById(IdResources3.swipe_to_cancel_text);
    recordingProgress = findViewById(IdResources3.recording_progress);

    recordFab.setOnClickListener(view -> onFabClick());
    recordFab.setOnLongClickListener(view -> onRecordLongClick());
    recordFab.setOnTouchListener((view, motionEvent) -> onRecordTouch(motionEvent));
  }

  public final void onFabClick() {
    // Blank text, including whitespace only, falls through to the tooltip. The tooltip is created
    // once and reused.
    if (StringUtils.isNotBlank(replyText)) {
      KeyboardUtils.hideKeyboard(this);
      sendReply();
    } else {
      if (tooltip == null)
        tooltip = TooltipFactoryKt.tapHoldToRecordTooltip(this, recordFab);
      tooltip.show();
    }
  }

  public final boolean onRecordTouch(MotionEvent motionEvent) {
    // Any text, even whitespace, turns off the recording gesture. Returning false leaves the event
    // to the click and long-click listeners.
    if (!StringUtils.isEmpty(replyText)) return false;
    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE)
      moveSwipeToCancel(motionEvent.getX());
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      if (isRecording) {
        cancelRecordingUi();
        // The reply goes out only if the recorder reports an amplitude above 1.0 on stop.
        audioRecorder.stopRecording(amplitude -> {
          if (amplitude > 1.0F) {
            sendReply();
          }
        });
      }
    }
    return false;
  }

  public final boolean onRecordLongClick() {
    if (!StringUtils.isEmpty(replyText)) return false;
    if (tooltip != null && tooltip.isShown()) {
      tooltip.hide();
    }
    if (AudioPermissionsKt.arePermissionsGranted(this, "android.permission.RECORD_AUDIO")) {
      startRecording();
    } else {
      AudioPermissionsKt.requestAudioPermission(this);
    }
    return true;
  }

  public final void moveSwipeToCancel(float positionX) {
    // For a button 56 px wide the point is -112: the hint moves half the finger's offset (-60
    // gives -30), and dragging left past -112 stops and discards the recording.
    int activationPoint = -recordFab.getWidth() * 2;
    if (positionX < 0) swipeToCancelText.setTranslationX(positionX / 2);
    if (positionX < activationPoint) {
      stopRecording();
    }
  }

  public final void showMicrophoneFab() {
    recordFab.t();
    // With text present the button shows the send icon even here.
    if (StringUtils.isEmpty(replyText)) {
      recordFab.setImageResource(IconDrawables.microphone);
    } else {
      recordFab.setImageResource(IconDrawables.plane_white);
    }
  }

  public final void updateFabForType() {
    // Picture conversations use the microphone only when the exercise has voice.
    switch (IntentExtras.getConversationType(getIntent())) {
      case WRITTEN:
        showSendFab();
        break;
      case SPOKEN:
        showMicrophoneFab();
        break;
      case PICTURE:
        if (IntentExtras.getExerciseHasVoice(getIntent())) {
          showMicrophoneFab();
        } else {
          showSendFab();
        }
        break;
    }
  }

  public final void showSendFab() {
    recordFab.setImageResource(IconDrawables.plane_white);
    if (StringUtils.isEmpty(replyText)) {
      recordFab.l();
    } else {
      recordFab.t();
    }
  }

  public final void stopRecording() {
    cancelRecordingUi();
    // The file is deleted once the recorder stops, so any recording ended this way is discarded.
    // onPause, text changes, the swipe and the 30 second timer all end one this way.
    audioRecorder.stopRecording(amplitude -> {
      audioRecorder.deleteFile();
    });
  }

  public final void cancelRecordingUi() {
    Animation animation = progressAnimation;
    if (animation != null) {
      animation.cancel();
    }
    // Without this the pending timer would still fire after a manual stop.
    handler.removeCallbacks(stopRecordingTask);
    isRecording = false;
    ViewExtensionsKt.fadeOut(swipeToCancelLayout, 500L, () -> {
      swipeToCancelLayout.setVisibility(View.GONE);
      return dw8.a;
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Only request code 1 is handled. On denial the c7.u check picks which of the two snackbars is
    // shown.
    if (requestCode == 1) {
      if (!AudioPermissionsKt.hasUserGrantedPermissions(grantResults)) {
        if (c7.u(this, "android.permission.RECORD_AUDIO")) {
          AudioPermissionsKt.createAudioPermissionSnackbar(this, rootView).Q();
        } else {
          AudioPermissionsKt.createAudioPermissionSettingsSnackbar(this, rootView).Q();
        }
      }
    }
  }

  public final void sendReply() {
    // Text, as HTML, and the audio file and its duration all go in one call. The event is tracked
    // right after the call, whatever its outcome.
    presenter.sendReply(IntentExtras.getInteractionId(getIntent()),
        HtmlExtensionsKt.toHtml(replyInput.getText()),
        audioRecorder.getAudioFile(),
        audioRecorder.getAudioDurationInSeconds());
    trackReplyAdded();
  }

  public final void trackReplyAdded() {
    ConversationType conversationType = IntentExtras.getConversationType(getIntent());
    String exerciseId = IntentExtras.getExerciseId(getIntent());
    analyticsSender.sendExerciseReplyAdded(conversationType.getLowerCaseName(), exerciseId);
  }

  public final void startRecording() {
    isRecording = true;
    ViewExtensionsKt.fadeIn(swipeToCancelLayout, 500L);

    audioRecorder.startRecording(integer -> {
    });
    swipeToCancelText.setTranslationX(0);
    // 30000 ms serves as the bar's maximum, the animation length and the timer delay, so the bar
    // is full just as stopRecordingTask fires.
    int duration = 30 * 1000;
    recordingProgress.setMax(duration);
    progressAnimation = new ProgressBarAnimation(recordingProgress, 0, duration, duration);
    recordingProgress.startAnimation(progressAnimation);

    handler.postDelayed(stopRecordingTask, duration);
  }

  @Override
  public void hideKeyboard() {
    KeyboardUtils.hideKeyboard(this);
  }

  @Override
  public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    replyInput.setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {
    loadingView.setVisibility(View.GONE);
    replyInput.setVisibility(View.VISIBLE);
  }

  @Override
  public void close() {
    Intent intent = new Intent();
    IntentExtras.putInteractionId(intent, IntentExtras.getInteractionId(getIntent()));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindViews();
    if(savedInstanceState != null){
      // The key must match the one written in onSaveInstanceState.
      replyText = savedInstanceState.getString("state_intpu_text");
      replyInput.setText(replyText);
    }
    // Each text event runs on the main-thread scheduler. This includes the setText just above, so
    // a restored reply redraws the button at once.
    disposable = d28.a(replyInput)
        .Q(MainThreadSchedulers.mainThread())
        .c0(charSequence -> {
          supportInvalidateOptionsMenu();
          replyText = replyInput.getText().toString();
          stopRecording();
          updateFabForType();
        });

    replyInput.setHint(getString(StringResources.reply_to, IntentExtras.getUserName(getIntent())));
    // The keyboard is shown after a 200 ms delay rather than at once.
    AndroidHelpersKt.doDelayed(200L, () -> {
      KeyboardUtils.showKeyboard(this, replyInput);
      return dw8.a;
    });
  }

  @Override
  public void onDestroy() {
    // Disposing first stops text events from reaching the handler during teardown.
    disposable.dispose();
    audioRecorder.onDestroy();
    super.onDestroy();
  }

  @Override
  public void deleteAudioFile() {
    audioRecorder.deleteFile();
  }

  @Override
  public void onPause() {
    super.onPause();
    KeyboardUtils.hideKeyboard(this);
    stopRecording();
  }

  @Override
  public void showErrorMessage(Throwable exception) {
    int resourceId;
    // Without a network, the network message replaces the one mapped from the exception.
    if (AndroidExtensionsKt.isNetworkAvailable(this)) {
      resourceId = SendRequestErrorCauseUiDomainMapper.getMessageRes(exception);
    } else {
      resourceId = StringResources.error_network_needed;
    }
    AlertToast.makeText(this, resourceId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showFab() {
    recordFab.t();
  }

  @Override
  public void hideFab() {
    recordFab.l();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves replyText under the key that onCreate reads back.
    outState.putString("state_intpu_text", replyText);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void injectDependencies() {
    SocialReplyInjector.inject(this);
  }

  public static void launch(Fragment fragment,
      String interactionId,
      String userName,
      ConversationType conversationType,
      String exerciseId,
      boolean exerciseHasVoice) {
    Intent intent = new Intent(fragment.e(), SocialReplyActivity.class);
    // These extras are read back by getIntent in updateFabForType, sendReply, trackReplyAdded,
    // close and the hint.
    IntentExtras.putInteractionId(intent, interactionId);
    IntentExtras.putExerciseHasVoice(intent, exerciseHasVoice);
    IntentExtras.putUserName(intent, userName);
    IntentExtras.putConversationType(intent, conversationType);
    IntentExtras.putExerciseId(intent, exerciseId);
    fragment.startActivityForResult(intent, REQUEST_CODE);
  }
}

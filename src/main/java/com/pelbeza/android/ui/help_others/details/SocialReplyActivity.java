/*
 * Lets the user answer another user's interaction with a typed or spoken reply and passes it to
 * SocialReplyPresenter, which calls back through the SocialReplyView methods to show loading, show
 * errors, toggle the fab and close. A text watcher keeps replyText in step with the input field,
 * cancels any recording and redraws the fab for the conversation type taken from the launch
 * intent. The fab sends non-blank text on tap. With empty text, a long press starts a recording of
 * at most 30 seconds; releasing stops it and may send it, while a long left swipe or the time
 * limit cancels it and deletes its file. Recording state lives in recording, recordingAnimation
 * and the pending stopRecordingTask, and resetRecordingState clears all three together.
 */
package com.pelbeza.android.ui.help_others.details;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.audio.view.TapHoldToRecordTooltip;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.animation.FadeAnimation;
import com.pelbeza.android.base_ui.animation.ProgressAnimation;
import com.pelbeza.android.base_ui.animation.SimpleAnimationListener;
import com.pelbeza.android.base_ui.util.Permissions;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.module.presentation.SocialReplyPresentationModule;
import com.pelbeza.android.presentation.help_others.details.SocialReplyPresenter;
import com.pelbeza.android.presentation.help_others.details.SocialReplyView;
import com.pelbeza.android.ui.friends.model.SendRequestErrorCauseUiDomainMapper;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.core.app.ActivityCompat;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

public class SocialReplyActivity extends BaseActionBarActivity implements SocialReplyView {

    /**
     * Request code that launch passes to startActivityForResult; close answers it with RESULT_OK
     * and the interaction id.
     */
    public static final int REQUEST_CODE = 456;

    /**
     * Bundle key under which onSaveInstanceState stores replyText and onCreate reads it back.
     */
    private static final String STATE_INTPUT_TEXT = "state_intpu_text";
    /**
     * Request code compared in onRequestPermissionsResult to pick out the microphone permission
     * answer.
     */
    private static final int AUDIO_RECORDING_PERMISSION = 1;
    /**
     * Recording limit. Multiplied by 1000 it gives 30000 ms, used as the progress bar maximum, the
     * animation range and the delay before the automatic cancel.
     */
    private static final int MAX_RECORDING_TIME_SECONDS = 30;

    @Inject
    SocialReplyPresenter presenter;

    @Inject
    AudioRecorder audioRecorder;

    /**
     * Used only for stopRecordingTask, so resetRecordingState can remove the pending time-limit
     * cancel from this same handler.
     */
    private final Handler handler = new Handler();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.root_view)
    View mRootView;

    @BindView(R.id.progress_bar)
    View mProgressBar;

    @BindView(R.id.reply)
    EditText mReply;

    @BindView(R.id.record_fab)
    FloatingActionButton mRecordFab;

    @BindView(R.id.swipe_to_cancel_layout)
    View mSwipeToCancelLayout;

    @BindView(R.id.swipe_to_cancel_text)
    View mSwipeToCancelText;

    @BindView(R.id.recording_audio_progress)
    ProgressBar mRecordingProgressBar;

    /**
     * True from startRecording until resetRecordingState. Only while it is true does a finger
     * release stop and send, and a far swipe cancel.
     */
    private boolean recording;
    private ProgressAnimation recordingAnimation;
    private Disposable replySubscription;
    /**
     * Mirror of the input text. It is null until restored or until the first text change, and
     * StringUtils treats null as both empty and blank, so the fab then behaves as for empty text.
     */
    private String replyText;
    private TapHoldToRecordTooltip tooltip;

    /**
     * Starts this screen for a result delivered to the given fragment. The intent carries the
     * interaction id, the owner name (shown in the hint), the conversation type (which chooses the
     * fab behaviour) and the exercise id (sent to analytics).
     */
    public static void launch(Fragment fragment, String interactionId, String interactionOwner, ConversationType type, String exerciseId) {
        Intent intent = new Intent(fragment.getActivity(), SocialReplyActivity.class);
        IntentHelper.putInteractionId(intent, interactionId);
        IntentHelper.putUserName(intent, interactionOwner);
        IntentHelper.putConversationType(intent, type);
        IntentHelper.putExerciseId(intent, exerciseId);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Builds the presentation subcomponent with a module that receives this activity as the view,
     * then injects presenter and audioRecorder along with the base class fields.
     */
    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getApplication()).getMainModuleComponent()
                .getSocialReplyPresentationCompomnent(new SocialReplyPresentationModule(this)).inject(this);
    }

    @Override
    public void initViews() {
        // Binding must follow setContentView so the annotated views and the fab listeners can be
        // found in the inflated layout.
        setContentView(R.layout.activity_social_reply);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are used right after this call, so they must already be bound during
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // On recreation the saved text is put back before the watcher subscribes.
        if (savedInstanceState != null) {
            replyText = savedInstanceState.getString(STATE_INTPUT_TEXT);
            mReply.setText(replyText);
        }
        // Each text change redraws the options menu, refreshes replyText, cancels any recording in
        // progress (deleting its file) and updates the fab for the conversation type.
        replySubscription = RxTextView.textChangeEvents(mReply).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<TextViewTextChangeEvent>) onTextChangeEvent -> {
                    supportInvalidateOptionsMenu();
                    replyText = mReply.getText().toString();
                    cancelRecording();
                    updateFabForType();
                });
        // The hint names the interaction owner passed in by launch.
        mReply.setHint(getString(R.string.reply_hint, IntentHelper.getUserName(getIntent())));
        // The keyboard request is posted 200 ms later on a new Handler, not on the field handler,
        // so resetRecordingState never removes it.
        new Handler().postDelayed(this::showKeyboard, 200);
    }

    private void showKeyboard() {
        UIUtils.showKeyboard(this, mReply);
    }

    @Override
    public void onPause() {
        super.onPause();
        UIUtils.hideKeyboard(this);
        // Leaving the screen discards an unfinished recording and its file instead of keeping it.
        cancelRecording();
    }

    @Override
    public void onDestroy() {
        // Stops the text watcher and lets the recorder release its resources before the activity
        // is torn down.
        replySubscription.dispose();
        audioRecorder.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle save) {
        // Saves the mirrored text, which may be null.
        save.putString(STATE_INTPUT_TEXT, replyText);
        super.onSaveInstanceState(save);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a denial is handled. On grant nothing starts, so the user must long-press again to
        // record. When the system would still show a rationale, a snackbar is used; otherwise a
        // dialog is shown.
        if (requestCode == AUDIO_RECORDING_PERMISSION) {
            if (!Permissions.hasUserGrantedPermissions(grantResults)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    Permissions.createAudioPermissionSnackbar(this, mRootView).show();
                } else {
                    Permissions.showRequestAudioPermissionDialog(this);
                }
            }
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.record_fab)
    public void onFabClicked() {
        // Text made only of spaces is not sent. Like empty text, it shows the hold-to-record
        // tooltip, which is created once and then reused.
        if (StringUtils.isNotBlank(replyText)) {
            UIUtils.hideKeyboard(this);
            sendReply();
        } else {
            if (tooltip == null) {
                tooltip = new TapHoldToRecordTooltip(this, mRecordFab);
            }
            tooltip.show();
        }
    }

    @SuppressWarnings("unused")
    @OnLongClick(R.id.record_fab)
    public boolean onRecordLongClicked() {
        // With any text, including spaces, no recording starts and the long press is left
        // unconsumed.
        if (!StringUtils.isEmpty(replyText)) return false;
        if (tooltip != null && tooltip.isShown())
            tooltip.dismiss();
        // Without RECORD_AUDIO the permission is requested instead, and a denial is handled in
        // onRequestPermissionsResult.
        if (Permissions.arePermissionsGranted(this, Manifest.permission.RECORD_AUDIO)) {
            startRecording();
        } else {
            Permissions.requestAudioPermission(this);
        }
        return true;
    }

    @SuppressWarnings("unused")
    @OnTouch(R.id.record_fab)
    public boolean onRecordButtonTouched(MotionEvent event) {
        // Always returns false, so the fab's click and long-click listeners still receive the
        // gesture. When text is present, the touch is otherwise ignored here.
        if (!StringUtils.isEmpty(replyText)) return false;
        // The move's x position is relative to the fab, and onSwipeProgress turns it into swipe
        // progress.
        if (event.getAction() == MotionEvent.ACTION_MOVE)
            onSwipeProgress(event.getX());
        // A release ends the recording only if it is still running, so a release after a swipe
        // cancel or a time-out does nothing here.
        if (event.getAction() == MotionEvent.ACTION_UP && recording) {
            resetRecordingState();
            audioRecorder.stopRecording(this::onRecordingStopped);
        }
        return false;
    }

    private void onRecordingStopped(Float aFloat) {
        // Sends only when the value the recorder reports on stop is above 1; otherwise no reply
        // goes out.
        if (aFloat > 1) sendReply();
    }

    /**
     * Kept in a field so resetRecordingState can remove the same Runnable instance that
     * startRecording posts. When it runs at the time limit, the recording is cancelled and its
     * file deleted, not sent.
     */
    private Runnable stopRecordingTask = this::cancelRecording;

    @Override
    public void showErrorMessage(Throwable error) {
        // Uses the message mapped from the error only while a network is available. Offline, every
        // error shows the generic comms message.
        AlertToast.makeText(this, Platform.isNetworkAvailable(this) ? SendRequestErrorCauseUiDomainMapper
                .getMessageRes(error) : R.string.error_comms, Toast.LENGTH_LONG).show();
    }

    @Override
    public void close() {
        // Returns the interaction id from the launch intent with RESULT_OK, so the caller learns
        // which interaction got a reply.
        Intent returnIntent = new Intent();
        IntentHelper.putInteractionId(returnIntent, IntentHelper.getInteractionId(getIntent()));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void showLoading() {
        // The progress bar replaces the input field while sending; hideLoading swaps them back.
        mProgressBar.setVisibility(View.VISIBLE);
        mReply.setVisibility(View.GONE);
    }

    @Override
    public void hideFab() {
        mRecordFab.hide();
    }

    @Override
    public void showFab() {
        mRecordFab.show();
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mReply.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteAudioFile() {
        audioRecorder.deleteFile();
    }

    @Override
    public void hideKeyboard() {
        UIUtils.hideKeyboard(this);
    }

    private void updateFabForType() {
        // Types other than WRITTEN and SPOKEN leave the fab unchanged, and a null type would throw
        // in the switch.
        switch (IntentHelper.getConversationType(getIntent())) {
            case WRITTEN:
                updateFabForWrittenReply();
                break;
            case SPOKEN:
                updateFabForSpokenReply();
                break;
        }
    }

    private void sendReply() {
        // Every send passes both the text and the recorder's current audio file and duration,
        // whichever kind of reply was made. The reply is tracked as added as soon as this call
        // returns.
        presenter.sendReply(IntentHelper.getInteractionId(getIntent()), replyText, audioRecorder.getAudioFile(),
                audioRecorder.getAudioDurationInSeconds());
        trackReplyAdded();
    }

    private void trackReplyAdded() {
        ConversationType conversationType = IntentHelper.getConversationType(getIntent());
        String exerciseId = IntentHelper.getExerciseId(getIntent());
        // Reports the lower-case conversation type name and the exercise id from the launch intent
        // to the analytics sender inherited from the base activity.
        analyticsSender.sendExerciseReplyAdded(conversationType.getLowerCaseName(), exerciseId);
    }

    /**
     * Spoken replies keep the fab visible: it shows a microphone for empty text (tap shows the
     * tooltip, hold records) and a send icon once text is typed.
     */
    private void updateFabForSpokenReply() {
        mRecordFab.show();
        if (StringUtils.isEmpty(replyText))
            mRecordFab.setImageResource(R.drawable.ic_microphone);
        else
            mRecordFab.setImageResource(R.drawable.ic_send);
    }

    /**
     * Written replies always show the send icon, and the fab is hidden while the text is empty.
     */
    private void updateFabForWrittenReply() {
        mRecordFab.setImageResource(R.drawable.ic_send);
        if (StringUtils.isEmpty(replyText))
            mRecordFab.hide();
        else
            mRecordFab.show();
    }

    // Swiping left past twice the fab width cancels the recording
    private void onSwipeProgress(float progress) {
        // Example: with a 56 px wide fab the edge is -112. A finger at x = -120 moves the hint
        // text by -60 and, if a recording is running, cancels it and tracks the cancel.
        int edge = -mRecordFab.getWidth() * 2;
        // Only leftward positions move the hint, by half the finger's distance; moving back right
        // of the fab leaves the text where it was.
        if (progress < 0)
            mSwipeToCancelText.setTranslationX(progress / 2);
        if (recording && progress < edge) {
            cancelRecording();
            trackReplyCancelled();
        }
    }

    private void trackReplyCancelled() {
        ConversationType conversationType = IntentHelper.getConversationType(getIntent());
        String exerciseId = IntentHelper.getExerciseId(getIntent());
        analyticsSender.sendExerciseReplyCancelled(conversationType.getLowerCaseName(), exerciseId);
    }

    /**
     * Runs on every text change and on pause even when nothing is recording. It resets the state,
     * asks the recorder to stop, and deletes the file in the stop callback.
     */
    private void cancelRecording() {
        resetRecordingState();
        audioRecorder.stopRecording(f -> deleteRecordingFile(f));
    }

    /**
     * The value passed by the recorder is ignored; the file is deleted in every case.
     */
    private void deleteRecordingFile(Float f) {
        audioRecorder.deleteFile();
    }

    /**
     * Undoes what startRecording sets: it stops the progress animation, removes the pending
     * time-limit cancel, clears the flag and fades the swipe-to-cancel row out, hiding it only
     * once the fade ends.
     */
    private void resetRecordingState() {
        if (recordingAnimation != null) recordingAnimation.cancel();
        handler.removeCallbacks(stopRecordingTask);
        recording = false;
        FadeAnimation.fadeOut(mSwipeToCancelLayout, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mSwipeToCancelLayout.setVisibility(View.GONE);
            }
        });
    }

    private static void onRecordingTick(Integer tick) {
    }

    private void startRecording() {
        recording = true;
        mSwipeToCancelLayout.setVisibility(View.VISIBLE);
        audioRecorder.startRecording(SocialReplyActivity::onRecordingTick);
        // Resets the hint text, which an earlier swipe may have moved left.
        mSwipeToCancelText.setTranslationX(0);
        // The progress bar counts in milliseconds: its maximum is 30000 and the animation runs
        // over that same range.
        mRecordingProgressBar.setMax(MAX_RECORDING_TIME_SECONDS * 1000);
        recordingAnimation = new ProgressAnimation(mRecordingProgressBar, 0, MAX_RECORDING_TIME_SECONDS * 1000, MAX_RECORDING_TIME_SECONDS * 1000);
        mRecordingProgressBar.startAnimation(recordingAnimation);
        // After 30000 ms, stopRecordingTask cancels the recording unless a release or a swipe has
        // already removed it.
        handler.postDelayed(stopRecordingTask, MAX_RECORDING_TIME_SECONDS * 1000);
    }
}

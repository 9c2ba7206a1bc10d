/*
 * Drives a record-then-play audio widget through three button states: RECORD, PLAY and STOP. A
 * long press on the record button checks the RECORD_AUDIO permission, then starts the recorder and
 * the presenter timer. Lifting the finger, or the presenter calling stopRecording, ends the
 * recording: clips over one second animate into play and delete controls, and shorter ones are
 * deleted. In PLAY and STOP the play button toggles playback with crossfaded icons and a progress
 * bar sized to the clip. Each animation and each playback increments the idling counter and
 * decrements it when done, while setter-registered callbacks report permission denial, deletion,
 * tooltip display and recording or playback start and stop.
 */
package com.pelbeza.android.ui.spoken_exercise;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.audio.view.TapHoldToRecordTooltip;
import com.pelbeza.android.base_ui.animation.ProgressAnimation;
import com.pelbeza.android.base_ui.animation.SimpleAnimatorListener;
import com.pelbeza.android.base_ui.util.Permissions;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationModule;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExerciseView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class RecordAudioControllerView implements RecordSpokenExerciseView {

    /**
     * Used for every state-change animation and as the delay before the play prompt replaces the
     * record prompt.
     */
    public static final int CHANGE_STATE_ANIM_DURATION_MILLIS = 400;

    /**
     * 30 000 ms; the maximum of the recording progress bar and the starting point of the countdown
     * text.
     */
    public static final int MAX_RECORDING_TIME_MILLIS = 30 * 1000;

    @BindView(R.id.record_button)
    View mRecordButton;

    @BindView(R.id.recording_waves)
    View mRecordingWaveView;

    @BindView(R.id.delete_button)
    View mDeleteButton;

    @BindView(R.id.play_button_wrapper)
    View mPlayButton;

    @BindView(R.id.play_icon)
    View mPlayIcon;

    @BindView(R.id.stop_icon)
    View mStopIcon;

    @BindView(R.id.recording_progress)
    ProgressBar mRecordingProgressBar;

    @BindView(R.id.playing_progress)
    ProgressBar mPlayingProgressBar;

    @BindView(R.id.record_info)
    TextView mRecordAudioInfo;

    @BindView(R.id.recorder)
    View mRecorderView;

    AudioRecorder audioRecorder;

    IdlingResourceHolder idlingResourceHolder;

    RecordSpokenExercisePresenter presenter;

    private final View mRootView;
    private final Action1<Boolean> visibilityListener;

    /**
     * With the UTC zone set in the constructor, a millisecond count formats as a duration, e.g. 25
     * 000 → "-00:25".
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("-mm:ss", Locale.getDefault());

    private final String recordPromptText;
    private final String playPromptText;

    /**
     * Saved to and restored from the instance-state bundle; populateUI rebuilds the views from it.
     */
    private ButtonState buttonState = ButtonState.RECORD;
    /**
     * True only between a long press that started recording and finishRecording, so ACTION_UP ends
     * a recording at most once.
     */
    private boolean isRecording = false;
    /**
     * Records whether playback holds an idling increment, so manual stop and natural end together
     * decrement it only once.
     */
    private boolean playbackIdling;
    /**
     * Set by switchToPlayState until its crossfade ends; while set, clicks in PLAY state are
     * ignored.
     */
    private boolean isPlayToStopAnimating;
    /**
     * Set by switchToStopState until its crossfade ends; while set, clicks in STOP state are
     * ignored.
     */
    private boolean isStopToPlayAnimating;
    /**
     * While set, long presses cannot start a new recording during the record-to-play transition.
     */
    private boolean isRecordToPlayAnimating;
    private ProgressAnimation recordingProgressAnimation;
    private ProgressAnimation playingProgressAnimation;
    private Action onPermissionNotGrantedAction;
    private Action onDeleteAction;
    private Action onShowToolTipAction;
    private TapHoldToRecordTooltip tapHoldTooltip;
    private Action1<Boolean> onStartPlayingAction;
    private Action1<Boolean> onStartRecordingAction;

    public RecordAudioControllerView(View rootView,
                                     Action1<Boolean> visibilityListener,
                                     String recordPromptText,
                                     String playPromptText) {
        this.mRootView = rootView;
        this.visibilityListener = visibilityListener;
        this.recordPromptText = recordPromptText;
        this.playPromptText = playPromptText;
        // Without UTC the formatter would shift the duration by the local time-zone offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Must follow the mRootView assignment because injection reads its application context.
        injectDependencies();
        ButterKnife.bind(this, rootView);
        // Needs the bound views, so it runs after ButterKnife.bind.
        resetViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stores the state and the recorder's state; the matching restore reads the same key.
        outState.putSerializable("extra_button_state", buttonState);
        audioRecorder.saveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle leaves the current state and views untouched.
        if (savedInstanceState != null) {
            buttonState = (ButtonState) savedInstanceState.getSerializable("extra_button_state");
            audioRecorder.restoreInstanceState(savedInstanceState);
            // Rebuilds the views directly from the restored state, without animation.
            populateUI();
        }
    }

    public void onDestroy() {
        audioRecorder.onDestroy();
    }

    public void hide() {
        mRecorderView.setVisibility(View.GONE);
        notifyVisibilityHidden();
    }

    public String getAudioFilePath() {
        return audioRecorder.getAudioFile();
    }

    public float getAudioDurationInSeconds() {
        return audioRecorder.getAudioDurationInSeconds();
    }

    public void showWithAnimation() {
        // Posted so the view has been laid out and its width and height are known when the reveal
        // starts.
        mRecorderView.post(this::revealRecorderView);
    }

    private void revealRecorderView() {
        mRecorderView.setVisibility(View.VISIBLE);
        // Reveals from the centre with an end radius of half the width, e.g. a 400 px wide view
        // grows from (200, h/2) to radius 200.
        Animator animator = ViewAnimationUtils.createCircularReveal(mRecorderView,
                mRecorderView.getWidth() / 2,
                mRecorderView.getHeight() / 2,
                0,
                mRecorderView.getWidth() / 2);

        animator.setDuration(200);
        animator.start();
    }

    @OnClick(R.id.record_button)
    void onRecordButtonClicked() {
        if (tapHoldTooltip == null) {
            tapHoldTooltip = new TapHoldToRecordTooltip(mRootView.getContext(), mRecordButton);
        }
        tapHoldTooltip.show();

        if (onShowToolTipAction != null) {
            onShowToolTipAction.run();
        }
    }

    @OnClick(R.id.delete_button)
    void onDeleteButtonClicked() {
        stopPlaying();
        switchToPlayState();
        if (audioRecorder.deleteFile()) {
            resetToRecordState();
        }
        if (onDeleteAction != null) {
            onDeleteAction.run();
        }
    }

    @OnClick(R.id.play_button_wrapper)
    public void onPlayButtonClicked() {
        switch (buttonState) {
            case PLAY:
                if (isPlayToStopAnimating) {
                    //we do nothing when animating
                    return;
                }
                startPlayingRecording();
                break;
            case STOP:
                if (isStopToPlayAnimating) {
                    //we do nothing when animating
                    return;
                }
                stopPlaying();
                switchToPlayState();
                break;
        }
    }

    @OnLongClick(R.id.record_button)
    boolean onRecordButtonLongClicked() {
        if (tapHoldTooltip != null && tapHoldTooltip.isShown()) {
            tapHoldTooltip.dismiss();
        }

        if (!Permissions.arePermissionsGranted(mRootView.getContext(), Manifest.permission.RECORD_AUDIO)) {
            if (onPermissionNotGrantedAction != null) {
                onPermissionNotGrantedAction.run();
            }
            return true;
        }

        if (isRecordToPlayAnimating) {
            //we do nothing when animating
            return true;
        }

        // Keeps the parent from stealing the gesture so the ACTION_UP that ends recording reaches
        // the touch handler.
        mRecorderView.getParent().requestDisallowInterceptTouchEvent(true);
        isRecording = true;
        animateWaveIn();
        showRecordingProgress();
        startRecording();

        return true;
    }

    @OnTouch(R.id.record_button)
    boolean onRecordButtonTouched(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isRecording) {
            finishRecording();
        }

        return false;
    }

    /**
     * Calling this with nothing playing leaves the idling counter unchanged, because
     * releasePlaybackIdling checks playbackIdling.
     */
    public void stopPlaying() {
        audioRecorder.stopPlaying();
        releasePlaybackIdling("Playing previously recorded audio stopped");
        mPlayingProgressBar.setVisibility(View.GONE);
        if (playingProgressAnimation != null) {
            playingProgressAnimation.cancel();
        }
        if (onStartPlayingAction != null) {
            onStartPlayingAction.run(false);
        }
    }

    @Override
    public void updateProgress(long secondsElapsed) {
        if (buttonState == ButtonState.RECORD) {
            mRecordAudioInfo.setText(formatRemainingTime(secondsElapsed));
        }
    }

    @Override
    public void stopRecording() {
        finishRecording();
    }

    /**
     * Puts the widget in its initial RECORD layout with the record prompt.
     */
    private void resetViews() {
        mRecordingWaveView.setVisibility(View.INVISIBLE);
        mRecordingProgressBar.setMax(MAX_RECORDING_TIME_MILLIS);
        mPlayButton.setVisibility(View.GONE);
        mDeleteButton.setVisibility(View.GONE);
        mRecordButton.setVisibility(View.VISIBLE);
        mRecordButton.setRotation(0);
        mRecordAudioInfo.setText(recordPromptText);
    }

    private void injectDependencies() {
        ((PelbezaApplication) mRootView.getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getSpokenExercisePresentationComponent(new SpokenExercisePresentationModule(this))
                .inject(this);
    }

    /**
     * Restores the layout for buttonState with no animation; PLAY and STOP share the same
     * controls.
     */
    private void populateUI() {
        switch (buttonState) {
            case RECORD:
                resetViews();
                break;
            case PLAY:
            case STOP:
                showPlayingControls();
                notifyVisibilityShown();
                break;
        }
    }

    private void notifyVisibilityShown() {
        if (visibilityListener != null) {
            visibilityListener.run(true);
        }
    }

    private void notifyVisibilityHidden() {
        if (visibilityListener != null) {
            visibilityListener.run(false);
        }
    }

    /**
     * Recorder amplitude updates feed the wave animation, while the presenter timer drives
     * updateProgress and can call stopRecording.
     */
    private void startRecording() {
        if (onStartRecordingAction != null) {
            onStartRecordingAction.run(true);
        }
        audioRecorder.startRecording(this::scaleWaveForVolume);
        presenter.startTimer();
    }

    /**
     * The recorder reports the clip duration to the given callback, and the presenter timer is
     * stopped as well.
     */
    private void stopRecordingAndReport(Action1<Float> onRecordingFinished) {
        audioRecorder.stopRecording(onRecordingFinished);
        presenter.stopTimer();
    }

    private void animateWaveIn() {
        // Starts from zero scale so the wave grows out from the button.
        mRecordingWaveView.setScaleX(0);
        mRecordingWaveView.setScaleY(0);
        mRecordingWaveView.setVisibility(View.VISIBLE);
        mRecordingWaveView.animate().scaleY(1).scaleX(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS).start();
    }

    private void hideRecordingProgress() {
        if (recordingProgressAnimation != null) {
            recordingProgressAnimation.cancel();
        }
        mRecordingProgressBar.setVisibility(View.INVISIBLE);
    }

    private void showRecordingProgress() {
        mRecordingProgressBar.setVisibility(View.VISIBLE);
        // Animates the bar from 0 to the maximum over the full 30 s, so it fills exactly when the
        // time limit is reached.
        recordingProgressAnimation = new ProgressAnimation(mRecordingProgressBar, 0, MAX_RECORDING_TIME_MILLIS, MAX_RECORDING_TIME_MILLIS);
        // Under test the bar is shown but not animated.
        if (!Platform.isUnderTest()) {
            mRecordingProgressBar.startAnimation(recordingProgressAnimation);
        }
    }

    /**
     * Called for each amplitude sample from the recorder; each call starts a short 160 ms
     * animation toward the new scale.
     */
    private void scaleWaveForVolume(long amplitude) {
        float scale = computeWaveScale(amplitude);
        mRecordingWaveView.setVisibility(View.VISIBLE);
        mRecordingWaveView.animate()
                .scaleY(scale)
                .scaleX(scale)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(160).start();
    }

    /**
     * Linear mapping from amplitude to wave scale, capped at 1 with no lower clamp.
     */
    private float computeWaveScale(long amplitude) {
        final float maxScale = 1f;
        final float minScale = 0.65F;
        final float maxAmplitude = 15F;

        // Float division; e.g. amplitude 3 → 0.2 + 0.65 = 0.85, amplitude 6 → 1.05, capped to 1,
        // and 0 gives 0.65.
        float scale = (amplitude / maxAmplitude) + minScale;
        return scale > maxScale ? maxScale : scale;
    }

    private void animateWaveOut() {
        mRecordingWaveView.animate().scaleY(0).scaleX(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS).start();
    }

    private String formatRemainingTime(long secondsElapsed) {
        // Counts down from the limit, e.g. 12 seconds elapsed → 18 000 ms → "-00:18".
        return timeFormat.format(MAX_RECORDING_TIME_MILLIS - (secondsElapsed * 1000));
    }

    private void animateDeleteButtonIn() {
        // The button starts rotated −180° and shifted left by this dimension, then rotates and
        // slides back to rest.
        float translatePositionX = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.recorder_translate_position);
        // Alpha is reset because animateDeleteButtonOut leaves it at 0.
        mDeleteButton.setAlpha(1);
        mDeleteButton.setVisibility(View.VISIBLE);
        mDeleteButton.setRotation(-180);
        mDeleteButton.setTranslationX(-translatePositionX);
        mDeleteButton.animate().rotation(0).translationX(0).setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS).start();
    }

    private void animateDeleteButtonOut() {
        // Hides the button only after the fade; clearing the listener keeps later animations of
        // this button from hiding it again.
        mDeleteButton.animate().alpha(0).setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDeleteButton.setVisibility(View.GONE);
                mDeleteButton.animate().setListener(null);
            }
        }).start();
    }

    private void finishRecording() {
        // Balanced by the decrement at the end of onRecordingFinished.
        idlingResourceHolder.increment("Finishing recording audio");
        stopRecordingAndReport(this::onRecordingFinished);
        // Cleared right after stopping so a later ACTION_UP does not stop a second time.
        isRecording = false;
    }

    private void onRecordingFinished(Float audioDuration) {
        mPlayingProgressBar.setVisibility(View.GONE);
        mRecordingProgressBar.setProgress(0);
        hideRecordingProgress();
        animateWaveOut();
        Timber.d("Audio Duration in seconds: %f", audioDuration);
        // Clips of one second or less are discarded, e.g. 0.8 s or exactly 1.0 s is deleted and
        // the record prompt returns.
        if (audioDuration > 1f) {
            animateRecordToPlay();
            notifyVisibilityShown();
        } else {
            deleteCurrentAudioFile();
            mRecordAudioInfo.setText(recordPromptText);
        }

        // Reports that recording ended whichever branch was taken.
        if (onStartRecordingAction != null) {
            onStartRecordingAction.run(false);
        }

        idlingResourceHolder.decrement("Finishing recording audio finished");
    }

    private void crossfadeViewsWithoutAction(View viewToShow, View viewToHide) {
        crossfadeViews(viewToShow, viewToHide, null);
    }

    /**
     * The shown view rotates in from −180° while fading in and the hidden one fades out toward
     * 180°; at the end the hidden view becomes GONE, gets alpha 1 back for its next appearance,
     * and both listeners are cleared so reused animators don't run this end action again.
     */
    private void crossfadeViews(View viewToShow, View viewToHide, final Action actionToRun) {
        viewToShow.setAlpha(0);
        viewToShow.setRotation(-180);
        viewToShow.setVisibility(View.VISIBLE);
        viewToHide.animate()
                .alpha(0)
                .rotation(180)
                .setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS).start();

        viewToShow.animate()
                .alpha(1)
                .rotation(0)
                .setDuration(CHANGE_STATE_ANIM_DURATION_MILLIS)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        viewToHide.setVisibility(View.GONE);
                        viewToHide.setAlpha(1);
                        viewToShow.animate().setListener(null);
                        viewToHide.animate().setListener(null);
                        if (actionToRun != null) {
                            actionToRun.run();
                        }
                    }
                })
                .start();
    }

    /**
     * Cancels the playback progress, shows the play icon and blocks clicks until the crossfade
     * ends.
     */
    private void switchToPlayState() {
        isPlayToStopAnimating = true;
        mPlayingProgressBar.setVisibility(View.GONE);
        if (playingProgressAnimation != null) {
            playingProgressAnimation.cancel();
        }
        buttonState = ButtonState.PLAY;
        idlingResourceHolder.increment("Animating from stop to play");
        crossfadeViews(mPlayIcon, mStopIcon, this::onStopToPlayAnimationEnd);
    }

    private void onStopToPlayAnimationEnd() {
        isPlayToStopAnimating = false;
        idlingResourceHolder.decrement("Animating from stop to play finished");
    }

    /**
     * The bar's maximum and animation length both equal the clip length in ms, so the bar fills as
     * playback ends.
     */
    private void switchToStopState() {
        isStopToPlayAnimating = true;
        mPlayingProgressBar.setVisibility(View.VISIBLE);
        mPlayingProgressBar.setProgress(0);
        mPlayingProgressBar.setMax(audioRecorder.getAudioDurationInMillis());
        playingProgressAnimation = new ProgressAnimation(mPlayingProgressBar, 0, audioRecorder.getAudioDurationInMillis(), audioRecorder.getAudioDurationInMillis());
        // Posted, so the animation starts on a later message-loop pass rather than inside this
        // call.
        mPlayingProgressBar.post(this::startPlayingProgressAnimation);
        buttonState = ButtonState.STOP;
        idlingResourceHolder.increment("Animating from play to stop");
        crossfadeViews(mStopIcon, mPlayIcon, this::onPlayToStopAnimationEnd);
    }

    private void startPlayingProgressAnimation() {
        mPlayingProgressBar.startAnimation(playingProgressAnimation);
    }

    private void onPlayToStopAnimationEnd() {
        isStopToPlayAnimating = false;
        idlingResourceHolder.decrement("Animating from play to stop finished");
    }

    /**
     * Static PLAY/STOP layout used on restore: record button and both progress bars hidden, play
     * and delete shown.
     */
    private void showPlayingControls() {
        mRecordButton.setVisibility(View.GONE);
        mRecordingProgressBar.setVisibility(View.GONE);
        mPlayingProgressBar.setVisibility(View.GONE);
        mPlayButton.setVisibility(View.VISIBLE);
        mDeleteButton.setVisibility(View.VISIBLE);
        mRecordAudioInfo.setVisibility(View.VISIBLE);
        mRecordAudioInfo.setText(playPromptText);
    }

    private void animateRecordToPlay() {
        // buttonState becomes PLAY at once, so updateProgress stops changing the text even while
        // the transition runs.
        isRecordToPlayAnimating = true;
        buttonState = ButtonState.PLAY;

        animateDeleteButtonIn();

        idlingResourceHolder.increment("Animating from record to play");
        crossfadeViews(mPlayButton, mRecordButton, this::onRecordToPlayAnimationEnd);
        // The play prompt appears only after the crossfade's duration has passed.
        mRootView.postDelayed(this::showPlayPrompt, CHANGE_STATE_ANIM_DURATION_MILLIS);
    }

    private void onRecordToPlayAnimationEnd() {
        isRecordToPlayAnimating = false;
        idlingResourceHolder.decrement("Animating from record to play finished");
    }

    private void showPlayPrompt() {
        mRecordAudioInfo.setText(playPromptText);
    }

    /**
     * Animated return to RECORD after a deletion; it doesn't reset progress bars or wave, which
     * onRecordingFinished already hid.
     */
    private void resetToRecordState() {
        buttonState = ButtonState.RECORD;
        mRecordAudioInfo.setText(recordPromptText);

        animateDeleteButtonOut();
        crossfadeViewsWithoutAction(mRecordButton, mPlayButton);
        notifyVisibilityHidden();
    }

    private void startPlayingRecording() {
        // Icons switch to stop and the progress bar starts before playback itself is requested.
        switchToStopState();
        // Held until onPlaybackFinished or stopPlaying releases it.
        idlingResourceHolder.increment("Playing previously recorded audio");
        playbackIdling = true;
        if (onStartPlayingAction != null) {
            onStartPlayingAction.run(true);
        }
        audioRecorder.playAudio(this::onPlaybackFinished);
    }

    /**
     * Run by the recorder when playback reaches the end; restores the play icon and reports that
     * playback stopped.
     */
    private void onPlaybackFinished() {
        switchToPlayState();
        if (onStartPlayingAction != null) {
            onStartPlayingAction.run(false);
        }
        releasePlaybackIdling("Playing previously recorded audio finished");
    }

    private void releasePlaybackIdling(String reason) {
        if (playbackIdling) {
            playbackIdling = false;
            idlingResourceHolder.decrement(reason);
        }
    }

    public void deleteCurrentAudioFile() {
        // Only logs when the recorder reports the file as deleted; a failed delete is silent.
        if (audioRecorder.deleteFile()) {
            Timber.d("Audio file deleted !!!");
        }
    }

    /**
     * Immediate, unanimated reset to RECORD that also deletes the current file.
     */
    public void resetState() {
        deleteCurrentAudioFile();
        buttonState = ButtonState.RECORD;
        resetViews();
        notifyVisibilityHidden();
    }

    public boolean isRecording() {
        // Asks the recorder, not the isRecording flag, which tracks only the long-press gesture.
        return audioRecorder.isRecording();
    }

    public void setOnPermissionNotGrantedAction(Action onPermissionNotGrantedAction) {
        this.onPermissionNotGrantedAction = onPermissionNotGrantedAction;
    }

    public void setOnDeleteActionCallback(Action deleteAction) {
        this.onDeleteAction = deleteAction;
    }

    public void setOnStartRecordingAction(Action1<Boolean> onStartRecording) {
        this.onStartRecordingAction = onStartRecording;
    }

    public void setOnShowToolTipActionCallback(Action onShowToolTipAction) {
        this.onShowToolTipAction = onShowToolTipAction;
    }

    public void setOnStartPlayingAction(Action1<Boolean> startPlaying) {
        this.onStartPlayingAction = startPlaying;
    }

    public enum ButtonState {
        RECORD,//Shows the record button
        PLAY,//Shows the bin button and the Play button
        STOP//Shows the bin button and the stop button while the recorded audio plays
    }

}

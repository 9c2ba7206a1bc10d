/*
 * Runs one speaking exercise: it plays the prompt audio, lets the learner record an answer, judges
 * the recognized speech and then moves on. onViewCreated and setUserVisibleHint call
 * startExercise. That method skips the exercise when offline; otherwise it asks for the microphone
 * permission, resets the buttons and hands control to the presenter. The presenter calls back
 * through the view methods (showListening, startAnimatingSpeech, onSpeechRecognized,
 * showSpeechRecognitionIsReady), and the audio controller calls back through PlayListListener.
 * Both paths toggle the same record button, so isAudioPlaying and speechRecognized together decide
 * when it is enabled. A correct answer or the third try ends the exercise and advances after
 * GO_TO_NEXT_DELAY_MILLIS, while a wrong answer with tries left reopens recording after two
 * seconds.
 */
package com.pelbeza.android.ui.course.exercise.fragments.speechrecognition;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UISpeechRecognitionExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.audio.PlayListListener;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.base_ui.animation.CircularRevealAnimator;
import com.pelbeza.android.base_ui.animation.ShakeAnimation;
import com.pelbeza.android.base_ui.util.Permissions;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.googlecloudspeech.SpeechRecognitionPresenter;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.SpeechRecognitionPresentationModule;
import com.pelbeza.android.presentation.course.exercise.speechrecognition.SpeechRecognitionExerciseView;
import com.pelbeza.android.ui.common.dialog.EnableGoogleAppDialog;
import com.pelbeza.android.ui.common.dialog.EnableGoogleVoiceTypingDialog;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.util.HashMap;

import timber.log.Timber;
import androidx.core.content.ContextCompat;

public class SpeechRecognitionExerciseFragment extends ExerciseFragment implements PlayListListener, SpeechRecognitionExerciseView {
    /**
     * Delay in milliseconds passed to Handler.postDelayed before goToNextExercise, both after
     * finishing and after skipping, so the finished or skipped state stays on screen for 400 ms.
     */
    public static final int GO_TO_NEXT_DELAY_MILLIS = 400;

    /**
     * Set by the members injector through package-level access; the presenter also serves as the
     * RecognitionListener of the native recognizer in startNativeSpeechRecognition.
     */
    SpeechRecognitionPresenter presenter;
    ResourceDataSource resourceDataSource;
    ImageLoader imageLoader;
    AnalyticsSender mAnalyticsSender;
    IdlingResourceHolder idlingResourceHolder;

    @BindView(R.id.exercise_record_button)
    ImageButton mRecordButton;

    @BindView(R.id.exercise_question_textview)
    TextView mQuestionTextView;

    @BindView(R.id.exercise_player)
    MediaButton mMediaButton;

    @BindView(R.id.exercise_instructive_textview)
    TextView mInstructiveText;

    @BindView(R.id.exercise_cant_speak)
    TextView mCantSpeakText;

    @BindView(R.id.exercise_skip)
    ImageView mExerciseImageView;

    @BindView(R.id.voice_bubble_view)
    View mSpeechBubbleAnimationView;

    @BindView(R.id.root_view)
    View mRootView;

    private MediaButtonController mediaButtonController;

    /**
     * Becomes true once showSpeechRecognitionIsReady runs; the audio callbacks re-enable the
     * record button only while it is true, and it is kept across recreation via the saved-instance
     * bundle.
     */
    private boolean speechRecognized;
    /**
     * Set by finishExercise and cleared by retryAttempt; when true, setUpMediaController does not
     * autoplay the prompt.
     */
    private boolean exerciseComplete;
    /**
     * Non-null only between startNativeSpeechRecognition and stopNativeSpeech, which destroys it
     * and clears the field.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Chooses what a tap on the record button does: false starts recording, true stops and resets.
     */
    private boolean isRecording;
    /**
     * Last blink animation loaded by startAnimatingSpeech; cancelSpeechAnimation does nothing
     * while it is null.
     */
    private Animation mAnimation;
    /**
     * True from onAudioPlayerPlay until a pause or the end of the list; while true,
     * showSpeechRecognitionIsReady leaves the record and media buttons disabled.
     */
    private boolean isAudioPlaying;

    /**
     * Stores the exercise and learning language in the arguments bundle; getProperties and
     * startNativeSpeechRecognition read them back from there later.
     */
    public static ExerciseFragment newInstance(UIExercise exercise, Language learningLanguage) {
        SpeechRecognitionExerciseFragment speechRecognitionExerciseFragment = new SpeechRecognitionExerciseFragment();

        Bundle args = new Bundle();
        BundleHelper.putExercise(args, exercise);
        BundleHelper.putLearningLanguage(args, learningLanguage);

        speechRecognitionExerciseFragment.setArguments(args);
        return speechRecognitionExerciseFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_speech_recognition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The record button starts disabled; it is enabled by showSpeechRecognitionIsReady,
        // showListening or the audio callbacks once recognition is ready.
        disableRecordButton();
        // Exercises skipped before are not started here or in setUserVisibleHint.
        if (getUserVisibleHint() && !((UISpeechRecognitionExercise) exercise).wasSkippedBefore()) {
            startExercise();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible once the view is bound, unless the exercise was skipped.
        if (isVisibleToUser && getView() != null && mRecordButton != null
                && !((UISpeechRecognitionExercise) exercise).wasSkippedBefore()) {
            startExercise();
        }
    }

    private void disableRecordButton() {
        mRecordButton.setEnabled(false);
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        loadExercise((UISpeechRecognitionExercise) exercise);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no bundle, so both flags keep their default of false.
        if (savedInstanceState != null) {
            speechRecognized = savedInstanceState.getBoolean("extra_key_speech_recognized");
            exerciseComplete = savedInstanceState.getBoolean("extra_key_exercise_complete");
        }
        // Runs on every creation of the fragment.
        updateAndroidSecurityProvider();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate, or the flags are lost on recreation.
        outState.putBoolean("extra_key_exercise_complete", exerciseComplete);
        outState.putBoolean("extra_key_speech_recognized", speechRecognized);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Stops the presenter and forces the audio to stop, so leaving the screen ends both
        // recording and playback.
        presenter.onStop();
        stopAudio();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Assumes setUpMediaController has already created the controller.
        mediaButtonController.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.exercise_cant_speak)
    public void onCantSpeakClicked() {
        // The right sound is played, then the exercise is marked skipped, so the visibility hooks
        // do not start it again.
        rightWrongAudioPlayer.playSoundRight();
        skipExercise();
    }

    @OnClick(R.id.exercise_record_button)
    public void onRecordButtonClicked() {
        // First tap starts recording if the permission is held; a second tap while recording stops
        // it and returns to the ready state.
        if (!isRecording) {
            startRecordingIfPermitted();
        } else {
            stopRecordingAndReset();
        }
    }

    protected void loadExercise(UISpeechRecognitionExercise exercise) {
        presenter.onExerciseLoadFinished();
    }

    @Override
    public void injectDependencies() {
        // Builds the presentation component with a module bound to this fragment as its view, then
        // injects the fields above.
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getSpeechRecognitionPresentationComponent(new SpeechRecognitionPresentationModule(this))
                .inject(this);
    }

    @Override
    public void setUpMediaController() {
        // Wires the controller as both the playlist listener (this class) and the button's touch
        // handler.
        mediaButtonController = createMediaButtonController(mMediaButton, false);
        mediaButtonController.setPlaylistListener(this);
        mMediaButton.setTouchListener(mediaButtonController);
        String audioUrl = ((UISpeechRecognitionExercise) exercise).getAudioUrl();
        // A null or empty audio URL hides the play button and leaves the controller without a
        // sound resource.
        if (audioUrl == null || audioUrl.isEmpty()) {
            mMediaButton.setVisibility(View.GONE);
            Timber.e("Can't set up audio");
        } else {
            AudioResource soundResource = AudioResource.create(audioUrl);
            mediaButtonController.setSoundResource(soundResource);
        }
        // Autoplays only a standalone exercise that is not yet complete; playAudioIfVisible adds
        // the network and visibility checks.
        if (!((UISpeechRecognitionExercise) exercise).isInsideCollection() && !exerciseComplete) {
            playAudio();
        }
    }

    @Override
    public void playAudio() {
        playAudioIfVisible();
    }

    @Override
    public void showError() {
        AlertToast.makeText(getActivity(), R.string.error_loading_exercise, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void populateUI() {
        loadExerciseImage();
        mQuestionTextView.setText(((UISpeechRecognitionExercise) exercise).getQuestion());
    }

    @Override
    public void goToNextExercise() {
        // Runs from a delayed post, so the view may already be destroyed; in that case nothing is
        // recorded or notified.
        if (getView() == null) {
            return;
        }
        updateCompletedProgress();
        notifyExerciseFinished();
    }

    @Override
    public void updateAndroidSecurityProvider() {
        try {
            // Updates the security provider through Play services; of the two checked exceptions,
            // only the repairable one leads to an error dialog being built.
            ProviderInstaller.installIfNeeded(getContext());
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), getActivity(), 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Ignored: the security provider is left as it is
        }
    }

    @Override
    public void onSpeechRecognized(final String speech) {
        isRecording = false;
        presenter.stopRecording();

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> handleRecognizedSpeech(speech));
        }
    }

    private void handleRecognizedSpeech(String speech) {
        mInstructiveText.setVisibility(View.VISIBLE);
        cancelSpeechAnimation();
        mAnalyticsSender.sendSpeakingExerciseStoppedRecording(getProperties());

        // A correct answer finishes as passed; a wrong third try finishes as failed; both advance
        // after 400 ms. A wrong earlier try with retries left goes to retryAttempt; otherwise
        // nothing changes.
        if (((UISpeechRecognitionExercise) exercise).isAnswerCorrect(speech) || ((UISpeechRecognitionExercise) exercise).isThirdTry()) {
            finishExercise(((UISpeechRecognitionExercise) exercise).isAnswerCorrect(speech));
            new Handler().postDelayed(this::goToNextExercise, GO_TO_NEXT_DELAY_MILLIS);
        } else if (((UISpeechRecognitionExercise) exercise).canTryAgain()) {
            retryAttempt();
        }
    }

    @Override
    public void showSpeechRecognitionIsReady() {
        // Also reached from the two-second delayed post in retryAttempt, so the isAdded check
        // prevents touching a detached fragment.
        if (isAdded()) {
            speechRecognized = true;
            mRecordButton.setBackgroundResource(R.drawable.record_bg);
            mRecordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_record));
            // While the prompt plays, the buttons stay disabled; onAudioPlayerPause or
            // onAudioPlayerListFinished enable the record button later, because speechRecognized
            // is now true.
            if (!isAudioPlaying) {
                mRecordButton.setEnabled(true);
                mMediaButton.setEnabled(true);
            }
            mInstructiveText.setVisibility(View.VISIBLE);
            mInstructiveText.setText(((UISpeechRecognitionExercise) exercise).getSpannedInstructionInInterfaceLanguage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; a grant plays the prompt, and a denial shows the audio
        // snackbar only when a rationale should be shown and the view still exists.
        if (requestCode == 1) {
            if (Permissions.hasUserGrantedPermissions(grantResults)) {
                playAudioIfVisible();
            } else {
                boolean shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                if (shouldShowRationale && getView() != null) {
                    Permissions.createAudioPermissionSnackbar(this).show();
                }
            }
        }
    }

    @Override
    public void startAnimatingSpeech() {
        mInstructiveText.setVisibility(View.GONE);
        // The animation is always loaded and kept in mAnimation so it can be cancelled, but it is
        // started only when not under test.
        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.speech_bubble_blink);
        if (!Platform.isUnderTest()) {
            mSpeechBubbleAnimationView.startAnimation(mAnimation);
        }
    }

    @Override
    public void showListening() {
        // The record button stays enabled while listening so a second tap can stop; the media
        // button is disabled to keep playback from overlapping the recording.
        mInstructiveText.setText(R.string.im_listening);
        mMediaButton.setEnabled(false);
        mRecordButton.setBackgroundResource(R.drawable.record_listening);
        mRecordButton.setEnabled(true);
    }

    private void resetToIdleState() {
        // In the idle state the record button is disabled until the presenter reports readiness.
        mRecordButton.setEnabled(false);
        mMediaButton.setEnabled(true);
        mRecordButton.setBackgroundResource(R.drawable.record_bg);
        mRecordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_record));
        mInstructiveText.setText(R.string.talk_about_the_picture);
    }

    @Override
    public void skipExercise() {
        // Reached from the offline path of startExercise, the can't-speak link and the cancel
        // buttons of both dialogs; it stops recording, logs the skip and advances after 400 ms.
        if (exercise != null) {
            ((UISpeechRecognitionExercise) exercise).setSkipped(true);
        }
        presenter.stopRecording();
        mAnalyticsSender.sendSpeakingExerciseSkipped(getProperties());
        new Handler().postDelayed(this::goToNextExercise, GO_TO_NEXT_DELAY_MILLIS);
    }

    @Override
    public void stopNativeSpeech() {
        // Stop, cancel and then destroy; an exception from destroy is only logged, and nulling the
        // field makes a second call do nothing.
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            try {
                speechRecognizer.destroy();
            } catch (Exception e) {
                Timber.e(e, "An error occoured with Native Speech Recogn");
            }
            speechRecognizer = null;
        }
    }

    @Override
    public void startNativeSpeechRecognition() {
        // When no recognition service is available, the Google app dialog is shown instead of
        // recording.
        if (isSpeechRecognitionAvailable()) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());

            // The presenter receives every recognizer callback, which then flow back here through
            // onSpeechRecognized.
            speechRecognizer.setRecognitionListener(presenter);

            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            // The recognition language comes from the learning language in the arguments, not the
            // interface language.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, BundleHelper.getLearningLanguage(getArguments()).toSpeechRecognitionCode());
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());
            try {
                // A SecurityException when starting to listen opens the voice typing dialog
                // instead.
                speechRecognizer.startListening(speechIntent);
            } catch (SecurityException e) {
                showEnableVoiceTypingDialog();
            }
        } else {
            showEnableGoogleAppDialog();
        }
    }

    @Override
    public void onAudioPlayerPlay(int audioId) {
        // Disables recording while the prompt plays and raises the idling count; only
        // onAudioPlayerListFinished lowers it again.
        isAudioPlaying = true;
        mAnalyticsSender.sendSpeakingExerciseAudioPlayed();
        idlingResourceHolder.increment("Playing audio in speech rec exercise");
        if (mRecordButton != null) {
            mRecordButton.setEnabled(false);
        }
    }

    @Override
    public void onAudioPlayerPause() {
        isAudioPlaying = false;
        // Re-enables recording only if the presenter has already reported readiness.
        if (speechRecognized && mRecordButton != null) {
            mRecordButton.setEnabled(true);
        }
    }

    @Override
    public void onAudioPlayerListFinished() {
        isAudioPlaying = false;
        idlingResourceHolder.decrement("Playing audio in speech rec exercise finished");
        if (speechRecognized && mRecordButton != null) {
            mRecordButton.setEnabled(true);
        }
    }

    private void showEnableGoogleAppDialog() {
        // Going to Play resets the recording state before opening the store; cancel skips the
        // exercise; dismiss only resets.
        EnableGoogleAppDialog dialogFragment = EnableGoogleAppDialog.newInstance(getContext(), new EnableGoogleAppDialog.EnableGoogleAppDialogListener() {
            @Override
            public void onGoToGooglePlay() {
                stopRecordingAndReset();
                openGoogleSearchInPlayStore();
            }

            @Override
            public void onCancelClicked() {
                skipExercise();
            }

            @Override
            public void onDismissed() {
                stopRecordingAndReset();
            }
        });
        FragmentUtils.showDialogFragment(this, dialogFragment, EnableGoogleAppDialog.TAG);
    }

    private void showEnableVoiceTypingDialog() {
        EnableGoogleVoiceTypingDialog dialogFragment = EnableGoogleVoiceTypingDialog.newInstance(getContext());
        // Go to settings opens the system input method settings; cancel skips the exercise.
        dialogFragment.setListener(new EnableGoogleVoiceTypingDialog.GoogleVoiceTypyingDialogListener() {
            @Override
            public void onGoToSettingsClicked() {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }

            @Override
            public void onCancelClicked() {
                skipExercise();
            }
        });
        FragmentUtils.showDialogFragment(this, dialogFragment, EnableGoogleVoiceTypingDialog.TAG);
    }

    final void openGoogleSearchInPlayStore() {
        // Opens the store page for the Google app package through a market URI.
        final String marketDeeplink = "market://details?id=com.google.android.googlequicksearchbox";
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(marketDeeplink));
        startActivity(intent);
    }

    private boolean isSpeechRecognitionAvailable() {
        return SpeechRecognizer.isRecognitionAvailable(getContext());
    }

    private boolean isOffline() {
        return !Platform.isNetworkAvailable(getContext());
    }

    private void startExercise() {
        // Offline shows a warning toast and skips, so no permission request, analytics start or
        // presenter call happens.
        if (isOffline()) {
            if (!Platform.isNetworkAvailable(getContext())) {
                AlertToast.makeText(getActivity(), R.string.offline_network_try_later, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show();
            }

            skipExercise();
            return;
        }
        // Order: the permission request first, then the idle reset, the start event, and finally
        // presenter.onCreate, which drives the view callbacks.
        checkPermissions();
        resetToIdleState();
        mAnalyticsSender.sendSpeakingExerciseStarted(getProperties());
        presenter.onCreate();
    }

    private void checkPermissions() {
        // A request is made only when the permission is missing; its result arrives in
        // onRequestPermissionsResult.
        if (!Permissions.arePermissionsGranted(getContext(), "android.permission.RECORD_AUDIO")) {
            Permissions.requestAudioPermission(this);
        }
    }

    private void finishExercise(boolean isCorrect) {
        ((UISpeechRecognitionExercise) exercise).setPassed();
        submitExercise();
        exerciseComplete = true;
        rightWrongAudioPlayer.playSoundRight();
        mRecordButton.setBackgroundResource(R.drawable.record_passed);
        mRecordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        mRecordButton.setEnabled(false);
        mInstructiveText.setText(R.string.well_done_exclamation);
        if (isCorrect) {
            mAnalyticsSender.sendSpeakingExercisePassed(getProperties());
        } else {
            mAnalyticsSender.sendSpeakingExerciseFailed(getProperties());
        }
        mAnalyticsSender.sendSpeakingExerciseFinished(getProperties());
    }

    private void retryAttempt() {
        // Records the failure and shows the wrong state, then re-enables recording via
        // showSpeechRecognitionIsReady after 2000 ms.
        exerciseComplete = false;
        showWrongAnswerFeedback();
        mInstructiveText.setText(R.string.try_again);
        new Handler().postDelayed(this::showSpeechRecognitionIsReady, 2000);
        mAnalyticsSender.sendSpeakingExerciseTriedAgain(getProperties());
    }

    private HashMap<String, String> getProperties() {
        // Built fresh on each call from the arguments: the exercise id and the learning language's
        // toString.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("exercise_id", BundleHelper.getExercise(getArguments()).getId());
        properties.put("language_selected", BundleHelper.getLearningLanguage(getArguments()).toString());
        return properties;
    }

    private void showWrongAnswerFeedback() {
        ((UISpeechRecognitionExercise) exercise).addFailure();
        rightWrongAudioPlayer.playSoundWrong();
        playRevealAnimation(mRecordButton);
        ShakeAnimation.shake(mRecordButton);
        mRecordButton.setBackgroundResource(R.drawable.record_failed);
        mRecordButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_xmark));
        mRecordButton.setEnabled(false);
    }

    private void playRevealAnimation(ImageView wrongButton) {
        // An IllegalStateException from a detached view is caught, so the shake and the button
        // updates after it still run.
        try {
            // Centre of the button in its own coordinates, as the reveal expects. Width 48 gives
            // x = 24.
            CircularRevealAnimator.playCircularRevealAnimation(wrongButton, wrongButton.getWidth() / 2, wrongButton.getHeight() / 2);
        } catch (IllegalStateException ex) {
            Timber.d("Circular animation", "Cannot play, view was detached");
        }
    }

    private void loadExerciseImage() {
        // If the image cannot be read, it is made INVISIBLE rather than GONE, so it still takes
        // its place in the layout.
        try {
            String imageUrl = ((UISpeechRecognitionExercise) exercise).getImageUrl();
            mExerciseImageView.setImageDrawable(resourceDataSource.getDrawable(imageUrl));
            mExerciseImageView.setVisibility(View.VISIBLE);
        } catch (ResourceIOException exception) {
            mExerciseImageView.setVisibility(View.INVISIBLE);
        }
    }

    public void stopAudio() {
        // Null check because onStop can run before setUpMediaController has created the
        // controller.
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    private void playAudioIfVisible() {
        // Plays only with a controller present, a network connection and the fragment visible to
        // the user.
        if (mediaButtonController != null && !isOffline() && this.getUserVisibleHint()) {
            mediaButtonController.forcePlay();
        }
    }

    private void startRecordingIfPermitted() {
        // With the permission, it logs the start, asks the presenter to record and marks
        // recording; without it, it only asks again, and the user must tap once more after
        // granting.
        if (Permissions.arePermissionsGranted(getContext(), "android.permission.RECORD_AUDIO")) {
            mAnalyticsSender.sendSpeakingExerciseStartedRecording(getProperties());
            presenter.recordButtonClicked();
            isRecording = true;
        } else {
            checkPermissions();
        }
    }

    final void stopRecordingAndReset() {
        // Clears the flag, stops the blink, restores the ready look (which re-enables recording if
        // no audio plays) and then stops the presenter.
        isRecording = false;
        cancelSpeechAnimation();
        showSpeechRecognitionIsReady();
        presenter.stopRecording();
    }

    private void cancelSpeechAnimation() {
        if (mAnimation != null) {
            // Setting the repeat count to zero before cancel stops a repeating blink, and reset
            // returns the animation to its start.
            mAnimation.setRepeatCount(0);
            mAnimation.cancel();
            mAnimation.reset();
        }
    }
}

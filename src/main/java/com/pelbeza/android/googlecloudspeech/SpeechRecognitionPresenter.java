/*
 * Turns exercise-screen events and Android speech recognition callbacks into calls on the exercise
 * view. The screen drives it through onExerciseLoadFinished, onCreate, recordButtonClicked and
 * stopRecording. The recognizer reports back through the RecognitionListener methods, and only
 * results and errors reach the view; the other callbacks are ignored. The view is the only state
 * and is fixed at construction.
 */
package com.pelbeza.android.googlecloudspeech;

import android.os.Bundle;
import android.speech.RecognitionListener;

import com.pelbeza.android.presentation.course.exercise.speechrecognition.SpeechRecognitionExerciseView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SpeechRecognitionPresenter implements RecognitionListener {
    private final SpeechRecognitionExerciseView view;

    /**
     * A null view fails at once with an exception instead of later inside a recognizer callback.
     */
    public SpeechRecognitionPresenter(SpeechRecognitionExerciseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void onExerciseLoadFinished() {
        this.view.setUpMediaController();
        this.view.populateUI();
    }

    public final void onCreate() {
        this.view.showSpeechRecognitionIsReady();
        Timber.d("Connected to native API");
    }

    public final void onStop() {
        this.view.stopNativeSpeech();
    }

    /**
     * Same as onStop: both only ask the view to stop native speech.
     */
    public final void stopRecording() {
        onStop();
    }

    /**
     * The view shows its listening state and animation before recognition starts, so the feedback
     * is already on screen when the recognizer begins.
     */
    public final void recordButtonClicked() {
        this.view.showListening();
        this.view.startAnimatingSpeech();
        this.view.startNativeSpeechRecognition();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Timber.d("Ready for speech");
    }

    @Override
    public void onError(int error) {
        // Speech timeout (6) and no match (7) count as an empty answer
        switch (error) {
            case 6:
                this.view.onSpeechRecognized("");
                return;
            case 7:
                this.view.onSpeechRecognized("");
                return;
            // Any other error code shows an error and skips the exercise rather than grading an
            // answer.
            default:
                this.view.showError();
                this.view.skipExercise();
                return;
        }
    }

    @Override
    public void onResults(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> matches = bundle.getStringArrayList("results_recognition");
        // A null or empty match list sends nothing to the view. Otherwise only the first entry is
        // passed on, so ["hola", "ola"] yields "hola".
        if (matches != null && !matches.isEmpty()) {
            this.view.onSpeechRecognized((String) CollectionsKt.first((List) matches));
        }
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}

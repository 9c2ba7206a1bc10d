/*
 * Declares the screen operations a speech recognition exercise offers: taking a recognized
 * sentence, starting and stopping native recognition, showing listening, ready and error states,
 * and skipping or moving on.
 */
package com.pelbeza.android.presentation.course.exercise.speechrecognition;

public interface SpeechRecognitionExerciseView {
    void onSpeechRecognized(String sentence);

    void stopNativeSpeech();

    void skipExercise();

    void showError();

    void goToNextExercise();

    void startAnimatingSpeech();

    void showListening();

    void startNativeSpeechRecognition();

    void updateAndroidSecurityProvider();

    void showSpeechRecognitionIsReady();

    void setUpMediaController();

    void populateUI();
}

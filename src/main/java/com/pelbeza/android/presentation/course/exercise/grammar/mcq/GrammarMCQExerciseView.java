/*
 * Screen operations for the grammar multiple-choice exercise: media and image visibility, audio
 * playback, button locking, answer feedback, the correct-answer reveal and a shake animation.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.mcq;

public interface GrammarMCQExerciseView {
    void hideImageAndAudioContainer();

    void setUpMediaController(String audioUrl);

    void hideMediaButton();

    void stopAudio();

    void showMediaButton();

    void hideImage();

    void showImage(String imageUrl);

    void playAudio();

    void populateUi();

    void playAnswerCorrectSound();

    void playAnswerWrongSound();

    void disableButtons();

    void onAnswerCorrect();

    void onAnswerWrong();

    void showCorrectAnswer();

    void playShakeAnimation();
}

/*
 * Screen operations that GrammarGapsSentencePresenter calls: media and image visibility, audio
 * control, answer feedback and UI population.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.gapssentence;

public interface GrammarGapsSentenceView {
    void hideMediaButton();

    void hideImageAndMediaContainerView();

    void hideImage();

    void hideContinueButton();

    void setUpMediaController(String audioUrl);

    void playWrongSound();

    void playCorrectSound();

    void onWrongAnswer();

    void onCorrectAnswer();

    void disableDistractors();

    void populateUi();

    void playAudio();

    void showImage(String imageUrl);

    void showMediaButton();

    void populateInstructions();

    void stopAudio();
}

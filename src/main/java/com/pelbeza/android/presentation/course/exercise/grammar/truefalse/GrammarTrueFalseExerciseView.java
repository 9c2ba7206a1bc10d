/*
 * Operations the true/false presenter calls on its screen: filling content, media button
 * visibility, audio control, marking the chosen answer, animations, sounds and the pass flag, plus
 * queries for state and the correct answer.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.truefalse;

public interface GrammarTrueFalseExerciseView {

    void populateUi();

    void hideMediaButton();

    void showMediaButton();

    void setUpExerciseAudio();

    void setUpMediaController();

    void markAnswerCorrect(boolean userAnswer);

    void playCircularRevealAnimation(boolean isCorrect);

    void markAnswerWrong(boolean userAnswer);

    void playShakeAnimation();

    void setExercisePassed(boolean isCorrect);

    void disableButtons();

    void playAudio();

    void stopAudio();

    /**
     * The presenter reads the user's answer from this object both on load and on selection.
     */
    TrueFalseExerciseState getState();

    boolean getCorrectAnswer();

    void playAnswerCorrectSound();

    void playAnswerWrongSound();
}

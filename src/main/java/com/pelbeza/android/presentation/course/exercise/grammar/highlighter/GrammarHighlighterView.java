/*
 * Operations GrammarHighlighterPresenter uses to fill the exercise, reflect the learner's
 * selections and present a finished result.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.highlighter;

public interface GrammarHighlighterView {
    void populateExerciseContent();

    void populateExerciseInstruction();

    void markUserAnswers();

    void highlightUserOptions();

    void disableAnswers();

    void showContinueButton();

    void playExerciseFinishedAudio();

    void showCorrectAnswers();
}

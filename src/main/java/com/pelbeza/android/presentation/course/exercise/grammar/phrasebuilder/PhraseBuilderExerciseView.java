/*
 * Callbacks the phrase-builder presenter drives: setting up or restoring answer slots, marking
 * slots, revealing the answer, sounds, the pass flag and locking drag and drop.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder;

public interface PhraseBuilderExerciseView {

    void initAnswers();

    /**
     * Position is the zero-based slot index the presenter loops over.
     */
    void markAnswerCorrect(int position);

    void markAnswerWrong(int position);

    void restoreAnswersState();

    void showCorrectAnswer();

    void disableDragAndDrop();

    void playExerciseFinishedWrongSound();

    void playExerciseFinishedCorrectSound();

    void setExercisePassed(boolean exercisePassed);
}

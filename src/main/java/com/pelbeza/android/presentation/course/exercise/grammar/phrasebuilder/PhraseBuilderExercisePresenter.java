/*
 * Presenter for a phrase-building exercise. When the exercise loads, it tells the view whether to
 * set up its answer slots fresh or restore them. When the exercise finishes, it grades the user's
 * answers slot by slot against the expected ones. It keeps no state beyond the view, and all
 * output goes through view calls. Grading uses exact, case-sensitive string equality at matching
 * indexes.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder;

import java.util.List;

public class PhraseBuilderExercisePresenter {

    private final PhraseBuilderExerciseView view;

    public PhraseBuilderExercisePresenter(PhraseBuilderExerciseView view) {
        this.view = view;
    }

    /**
     * A restored state reuses the answers the view already holds; otherwise the view builds them
     * fresh.
     */
    public void onExerciseLoadFinished(boolean stateRestored) {
        if (stateRestored) {
            view.restoreAnswersState();
        } else {
            view.initAnswers();
        }
    }

    /**
     * Each slot is marked first, then the pass flag is set and one of two sounds plays. The
     * correct answer is shown only on failure, and drag and drop is switched off in both cases so
     * the graded result cannot be changed.
     */
    public void onExerciseFinished(List<String> userAnswers, List<String> correctAnswers) {
        markAnswers(userAnswers, correctAnswers);
        boolean answersAreCorrect = areAnswersCorrect(userAnswers, correctAnswers);
        view.setExercisePassed(answersAreCorrect);
        if (answersAreCorrect) {
            view.playExerciseFinishedCorrectSound();
        } else {
            view.playExerciseFinishedWrongSound();
            view.showCorrectAnswer();
        }
        view.disableDragAndDrop();
    }

    /**
     * The loop runs over userAnswers' size, so correctAnswers needs at least as many entries and
     * each user entry must be non-null. For example, user [a, b] against [a, c] marks slot 0
     * correct and slot 1 wrong.
     */
    private void markAnswers(List<String> userAnswers, List<String> correctAnswers) {
        for (int i = 0; i < userAnswers.size(); i++) {
            String userAnswer = userAnswers.get(i);
            String correctAnswer = correctAnswers.get(i);
            if (userAnswer.equals(correctAnswer)) {
                view.markAnswerCorrect(i);
            } else {
                view.markAnswerWrong(i);
            }
        }
    }

    /**
     * The scan continues after a mismatch instead of returning early. Empty lists yield true.
     */
    private boolean areAnswersCorrect(List<String> userAnswers, List<String> correctAnswers) {
        boolean areCorrect = true;
        for (int i = 0; i < userAnswers.size(); i++) {
            String userAnswer = userAnswers.get(i);
            String correctAnswer = correctAnswers.get(i);
            if (!userAnswer.equals(correctAnswer)) {
                areCorrect = false;
            }
        }
        return areCorrect;
    }
}

/*
 * Presenter for a true/false grammar exercise. On load it fills the view, sets up or hides audio
 * and optionally starts playback. If the view's state already holds an answer, it redisplays that
 * answer as graded, without sound or animation. On selection it reads the answer from the same
 * state object, compares it with the view's correct answer, and updates the pass flag, animation,
 * buttons, marks and sound. Pausing stops audio.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.truefalse;

public class GrammarTrueFalseExercisePresenter {

    private final GrammarTrueFalseExerciseView view;

    public GrammarTrueFalseExercisePresenter(GrammarTrueFalseExerciseView view) {
        this.view = view;
    }

    public void onPause() {
        view.stopAudio();
    }

    /**
     * A null stored answer means nothing was chosen yet, so the restore step is skipped.
     */
    public void onExerciseLoadFinished(boolean hasAudio, boolean playAudioAutomatically) {
        view.populateUi();
        TrueFalseExerciseState exerciseState = view.getState();

        setUpAudio(hasAudio);

        if (hasAudio && playAudioAutomatically) {
            // Both conditions are already checked above, so passing true here always plays.
            playAudioIfEnabled(true);
        }

        Boolean userAnswer = exerciseState.getUserAnswer();
        if (userAnswer != null) {
            showRestoredAnswer(userAnswer);
        }
    }

    private void setUpAudio(boolean hasAudio) {
        if (hasAudio) {
            view.showMediaButton();
            view.setUpExerciseAudio();
        } else {
            view.hideMediaButton();
        }
    }

    public void onAnswerSelected() {
        TrueFalseExerciseState exerciseState = view.getState();
        // Unboxing the stored Boolean requires the view to have set an answer before this call; a
        // null answer would throw.
        boolean answer = exerciseState.getUserAnswer();
        boolean answerIsCorrect = isAnswerCorrect(answer);

        view.setExercisePassed(answerIsCorrect);
        // The reveal animation receives the selected answer itself, not the correctness result.
        view.playCircularRevealAnimation(answer);
        view.disableButtons();

        if (answerIsCorrect) {
            view.markAnswerCorrect(answer);
            view.playAnswerCorrectSound();
        } else {
            view.markAnswerWrong(answer);
            view.playAnswerWrongSound();
            view.playShakeAnimation();
        }
    }

    private boolean isAnswerCorrect(boolean answer) {
        boolean correctAnswer = view.getCorrectAnswer();
        return answer == correctAnswer;
    }

    /**
     * Grades the same way as a fresh selection, but without animations or sounds, so a restored
     * screen shows only the settled outcome.
     */
    private void showRestoredAnswer(Boolean answer) {
        boolean answerIsCorrect = isAnswerCorrect(answer);

        view.setExercisePassed(answerIsCorrect);
        if (answerIsCorrect) {
            view.markAnswerCorrect(answer);
        } else {
            view.markAnswerWrong(answer);
        }

        view.disableButtons();
    }

    private void playAudioIfEnabled(boolean playAudioAutomatically) {
        if (playAudioAutomatically) {
            view.playAudio();
        }
    }

}

/*
 * Drives the fill-gap flow on a DialogueFillGapsView: it tracks the active gap on the exercise,
 * moves answers between the word board and the gaps, and switches to the finished state once every
 * gap is filled.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueFillGap;

public class DialogueFillGapsPresenter {
    private final DialogueFillGapsView view;

    public DialogueFillGapsPresenter(DialogueFillGapsView view) {
        this.view = view;
    }

    public void onGapClicked(UIDialogFillGapsExercise exercise, UIDialogueFillGap gap) {
        // Once every gap is filled, taps on gaps change nothing.
        if (exercise.isAllGapsFilled()) {
            return;
        }

        exercise.setActiveGap(gap);
        // Tapping a filled gap puts its answer back on the board and empties the gap.
        if (gap.isFilled()) {
            view.restoreAnswerOnBoard(gap.getUserAnswer());
            gap.removeUserAnswer();
        }
        view.updateListUi();
    }

    public void onAnswerTapped(String answer, UIDialogFillGapsExercise exercise) {
        UIDialogueFillGap gap = exercise.getActiveGap();
        // With no active gap, a tapped answer is ignored.
        if (gap == null) {
            return;
        }

        gap.setUserAnswer(answer);
        view.removeAnswerFromBoard(answer);

        // Filling the last gap finishes the exercise; otherwise the next unfilled gap becomes
        // active and the audio index and list move to it.
        if (exercise.isAllGapsFilled()) {
            exercise.setPassed();

            showFinishedState();

            view.pauseAudio();

            view.onExerciseAnswerSubmitted();

            if (exercise.isPassed()) {
                view.playSoundCorrect();
            } else {
                view.playSoundWrong();
            }
        } else {
            advanceToNextGap(exercise);
        }

        view.updateListUi();
    }

    private void advanceToNextGap(UIDialogFillGapsExercise exercise) {
        UIDialogueFillGap gap = exercise.getNextNotFilledGap();
        exercise.setActiveGap(gap);
        view.updateAudioIndex(gap.getLineIndex());
        view.scrollListToGap(gap);
    }

    public void onExerciseLoadFinished(UIDialogFillGapsExercise exercise) {
        view.setUpDialogueAudio(exercise);
        view.updateWordPanel(exercise.getAvailableAnswers());

        // A reloaded exercise with every gap filled goes straight to the finished state; otherwise
        // the first gap is activated if none is active.
        if (exercise.isAllGapsFilled()) {
            showFinishedState();
        } else {
            if (exercise.getActiveGap() == null) {
                exercise.activateFirstGap();
            }
            view.updateListUi();
        }
    }

    private void showFinishedState() {
        view.hideAnswerPanel();
        view.showFeedback();
        view.showSubmitButton();
    }
}

/*
 * Drives a dialogue fill-the-gaps exercise. The view reports taps, gap clicks, audio completion
 * and animation ends, and each handler updates the exercise it is given and tells the view what to
 * show, play or load. processDialogueProgress is the hub: it reads the last shown line, the active
 * gap's line and the audio flag, then completes the exercise, plays audio or loads the next
 * dialogue. Apart from the view, the presenter holds no state, so every decision comes from the
 * exercise object passed in.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogFillGapsExercise;
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueFillGap;

import java.util.Iterator;

public final class DialogueFillGapsPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Both delays are passed to the view's loadNextDialogue or actionWithDelay, in whatever unit
     * the view uses.
     */
    private static final long EXERCISE_LOAD_DELAY = 3000;
    private static final long FIRST_SCRIPT_LOAD_DELAY = 500;
    public final DialogueExerciseView view;

    public DialogueFillGapsPresenter(DialogueExerciseView dialogueExerciseView) {
        Intrinsics.checkNotNullParameter(dialogueExerciseView, "view");
        this.view = dialogueExerciseView;
    }

    public final boolean isPositionBefore(int i, int i2) {
        return i2 < i;
    }

    public final void audioFinishedPlaying(UIDialogFillGapsExercise dialogFillGapsExercise, boolean z) {
        Intrinsics.checkNotNullParameter(dialogFillGapsExercise, "exercise");
        processDialogueProgress(dialogFillGapsExercise, z);
    }

    public final void advanceToNextDialogue() {
        this.view.stopCurrentAudio();
        this.view.hideAnswerPanel();
        this.view.loadNextDialogue(FIRST_SCRIPT_LOAD_DELAY);
    }

    /**
     * This is the same test markExerciseCompleted repeats before it completes anything.
     */
    public final boolean isExerciseReady(UIDialogFillGapsExercise exercise) {
        return exercise.getAreAllGapsFilled() && exercise.haveAllScriptsBeenLoaded();
    }

    /**
     * Any level above zero counts as audio on, while zero, a negative value or NaN turns it off.
     */
    public final void checkVolume(float f) {
        this.view.setHasAudioEnabled(f > 0);
    }

    /**
     * Callers pass the audio-enabled flag here. With audio on, the next dialogue loads with no
     * delay.
     */
    public final void scheduleNextDialogue(boolean isPlaying) {
        this.view.hideAnswerPanel();
        if (isPlaying) {
            this.view.loadNextDialogue(0);
        } else {
            this.view.loadNextDialogue(EXERCISE_LOAD_DELAY);
        }
    }

    /**
     * With audio on, this line's audio plays instead of the next dialogue loading. With audio off,
     * the next dialogue loads after EXERCISE_LOAD_DELAY.
     */
    public final void playOrScheduleNext(boolean isPlaying, int currentLine) {
        this.view.hideAnswerPanel();
        if (isPlaying) {
            this.view.playAudioAtPosition(currentLine, true);
        } else {
            this.view.loadNextDialogue(EXERCISE_LOAD_DELAY);
        }
    }

    /**
     * isAudioEnded receives the audio-enabled flag from processDialogueProgress. A line with
     * unplayed audio goes to playOrScheduleNext, and otherwise the next dialogue is scheduled.
     */
    public final void continueAfterDialogue(UIDialogFillGapsExercise exercise, boolean isAudioEnded, int currentLine) {
        if (exercise.hasUnplayedAudio(currentLine)) {
            playOrScheduleNext(isAudioEnded, currentLine);
        } else {
            scheduleNextDialogue(isAudioEnded);
        }
    }

    /**
     * Does nothing until every gap is filled and every script is loaded.
     */
    public final void markExerciseCompleted(UIDialogFillGapsExercise exercise) {
        if (exercise.getAreAllGapsFilled() && exercise.haveAllScriptsBeenLoaded()) {
            exercise.setPassed();
            // The status is chosen after setPassed has run: Correct if passed, otherwise Pending
            // when no interactions remain, otherwise IncorrectAnswer.
            exercise.setAnswerStatus(exercise.isPassed() ? ExerciseAnswer.Correct.INSTANCE : exercise.noMoreAvailableInteractions() ? ExerciseAnswer.Pending.INSTANCE : new ExerciseAnswer.IncorrectAnswer(null, 1, null));
            this.view.pauseAudio();
            this.view.showSubmitButton();
        }
    }

    public final void goToNextAvailableGap(UIDialogFillGapsExercise dialogFillGapsExercise) {
        Intrinsics.checkNotNullParameter(dialogFillGapsExercise, "exercise");
        UIDialogueFillGap nextNotFilledGap = dialogFillGapsExercise.getNextNotFilledGap();
        if (nextNotFilledGap != null) {
            dialogFillGapsExercise.setActiveGap(nextNotFilledGap);
            this.view.scrollListToGap(nextNotFilledGap);
        }
    }

    /**
     * There are four cases. Audio on with this line's audio already played completes now, and
     * audio on but not yet played plays that line. Audio off during a retry completes now, and
     * audio off otherwise completes after EXERCISE_LOAD_DELAY through the view.
     */
    public final void handleAudioFinished(UIDialogFillGapsExercise exercise, boolean audioEnabled, int latestPosition) {
        if (audioEnabled && exercise.hasAudioPlayedForDialogue(latestPosition)) {
            markExerciseCompleted(exercise);
        } else if (audioEnabled && !exercise.hasAudioPlayedForDialogue(latestPosition)) {
            this.view.playAudioAtPosition(latestPosition, true);
        } else if (exercise.isBeingRetried()) {
            markExerciseCompleted(exercise);
        } else {
            // This local Function0 captures exercise so the view can run markExerciseCompleted
            // after the delay.
            final class MarkCompletedAction extends Lambda implements Function0 {
                public MarkCompletedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    markCompleted();
                    return Unit.a;
                }

                public final void markCompleted() {
                    DialogueFillGapsPresenter.this.markExerciseCompleted(exercise);
                }
            }
            this.view.actionWithDelay(EXERCISE_LOAD_DELAY, new MarkCompletedAction());
        }
    }

    /**
     * A line counts as playable when its audio has played and it lies before the active gap's
     * line.
     */
    public final boolean isDialoguePlayable(UIDialogFillGapsExercise exercise, int activeGapIndex, int currentLine) {
        return exercise.hasAudioPlayedForDialogue(currentLine) && isPositionBefore(activeGapIndex, currentLine);
    }

    public final void processDialogueProgress(UIDialogFillGapsExercise exercise, boolean audioEnabled) {
        Number lastShownDialogue = exercise.getLastShownDialogue();
        // Nothing happens until some dialogue has been shown.
        if (lastShownDialogue != null) {
            int currentLine = lastShownDialogue.intValue();
            UIDialogueFillGap activeGap = exercise.getActiveGap();
            int activeGapIndex = 0;
            if (activeGap != null) {
                activeGapIndex = activeGap.getLineIndex();
            }

            // A ready exercise goes straight to the audio-finished handling, which may complete
            // it.
            if (isExerciseReady(exercise)) {
                this.view.hideAnswerPanel();
                handleAudioFinished(exercise, audioEnabled, currentLine);
            } else {
                // Either of these conditions ends the call without touching the view.
                if (exercise.haveAllScriptsBeenLoaded()) {
                    return;
                }
                if (exercise.hasNextScriptBeenCalled(currentLine)) {
                    return;
                }
                // The order of these branches matters. A played line before the gap advances
                // first, and with all gaps filled the line's remaining audio decides what happens.
                // Otherwise a line before the gap plays or schedules, and a line at or past an
                // open gap waits for an answer.
                if(isDialoguePlayable(exercise, activeGapIndex, currentLine)) {
                    advanceToNextDialogue();
                } else if(exercise.getAreAllGapsFilled()) {
                    continueAfterDialogue(exercise, audioEnabled, currentLine);
                } else if(isPositionBefore(activeGapIndex, currentLine)) {
                    playOrScheduleNext(audioEnabled, currentLine);
                }
            }
        }
    }

    /**
     * Retry feedback appears only when another attempt remains and the exercise has not passed.
     */
    public final void showResultFeedback(UIDialogFillGapsExercise exercise) {
        if (exercise.canBeRetried() && !exercise.isPassed()) {
            this.view.showRetryFeedback();
        } else {
            this.view.showFeedback();
        }
    }

    public final void showFinalFeedback() {
        this.view.hideAnswerPanel();
        this.view.showFeedback();
    }

    public final void onAnswerTapped(String answer, UIDialogFillGapsExercise exercise, boolean audioEnabled) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        UIDialogueFillGap activeGap = exercise.getActiveGap();
        // Taps are ignored when no gap is active. Otherwise the answer leaves the board, focus
        // moves to the next empty gap unless all gaps are filled, and progress is checked again
        // with the new state.
        if (activeGap != null) {
            activeGap.setUserAnswer(answer);
            this.view.removeAnswerFromBoard(answer);
            this.view.updateListUi();
            if (!exercise.getAreAllGapsFilled()) {
                goToNextAvailableGap(exercise);
            }
            processDialogueProgress(exercise, audioEnabled);
        }
    }

    public final void onExerciseLoadFinished(UIDialogFillGapsExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.view.setUpDialogueAudio(exercise);
        this.view.updateWordPanel(exercise.getAvailableAnswers());
        // An exercise that loads with every gap already filled goes straight to final feedback.
        // Otherwise the first gap is activated if no gap is active.
        if (exercise.getAreAllGapsFilled()) {
            showFinalFeedback();
        } else {
            if (exercise.getActiveGap() == null) {
                exercise.activateFirstGap();
            }
            this.view.updateListUi();
        }
    }

    public final void onGapClicked(UIDialogFillGapsExercise dialogFillGapsExercise, UIDialogueFillGap uIDialogueFillGap) {
        Intrinsics.checkNotNullParameter(dialogFillGapsExercise, "exercise");
        Intrinsics.checkNotNullParameter(uIDialogueFillGap, "gap");
        // Clicks are ignored once all gaps are filled. Clicking a filled gap makes it active, puts
        // its answer back on the board and clears it.
        if (!dialogFillGapsExercise.getAreAllGapsFilled()) {
            dialogFillGapsExercise.setActiveGap(uIDialogueFillGap);
            if (uIDialogueFillGap.isFilled()) {
                this.view.restoreAnswerOnBoard(uIDialogueFillGap.getUserAnswer());
                uIDialogueFillGap.removeUserAnswer();
            }
            this.view.updateListUi();
        }
    }

    public final void readyToLoadNextDialogue(UIDialogFillGapsExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Number lastShownDialogue = exercise.getLastShownDialogue();
        // The last shown line is handed to disableFurtherProcessingForCurrentScript. If no
        // dialogue has been shown, nothing is called.
        if (lastShownDialogue != null) {
            exercise.disableFurtherProcessingForCurrentScript(lastShownDialogue.intValue());
        }
    }

    public final void removeIncorrectAnswers(UIDialogFillGapsExercise dialogFillGapsExercise) {
        Intrinsics.checkNotNullParameter(dialogFillGapsExercise, "exercise");
        // Each incorrect answer returns to the board before its gap is cleared, and the list is
        // refreshed once after the loop.
        Iterator<UIDialogueFillGap> it = dialogFillGapsExercise.incorrectGaps().iterator();
        while (it.hasNext()) {
            UIDialogueFillGap uIDialogueFillGap = (UIDialogueFillGap) it.next();
            this.view.restoreAnswerOnBoard(uIDialogueFillGap.getUserAnswer());
            uIDialogueFillGap.removeUserAnswer();
        }
        this.view.updateListUi();
    }

    public final void resumeAudio(UIDialogFillGapsExercise uIDialogFillGapsExercise) {
        // Accepts null, and resumes only when the audio for the latest position has already
        // played.
        if (uIDialogFillGapsExercise != null && uIDialogFillGapsExercise.hasAudioPlayedForDialogue(uIDialogFillGapsExercise.getLatestPosition())) {
            resumePlaying(uIDialogFillGapsExercise);
        }
    }

    public final void resumePlaying(UIDialogFillGapsExercise dialogFillGapsExercise) {
        int intValue;
        Intrinsics.checkNotNullParameter(dialogFillGapsExercise, "exercise");
        Integer lastShownDialogue = dialogFillGapsExercise.getLastShownDialogue();
        if (lastShownDialogue != null) {
            intValue = lastShownDialogue.intValue();
        } else {
            intValue = 0;
        }
        this.view.playAudioAtPosition(intValue, true);
    }

    public final void thinkingAnimationFinished(UIDialogFillGapsExercise exercise, boolean audioEnabled) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // An interactive line opens the answer panel and waits, while any other line lets progress
        // continue. The list scrolls to the bottom in both cases.
        if (exercise.isCurrentDialogueInteractive(exercise.getLatestPosition())) {
            this.view.showAnswerPanel();
        } else {
            processDialogueProgress(exercise, audioEnabled);
        }
        this.view.scrollToBottom();
    }

    public final void validateResult(UIDialogFillGapsExercise exercise, boolean audioEnabled) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.view.onExerciseAnswerSubmitted();
        if (exercise.isPassed()) {
            this.view.playSoundCorrect();
            showFinalFeedback();
        } else {
            this.view.playSoundWrong();
            // A failed attempt is retried only when retries remain and audio is off. Retry
            // feedback is shown before decrementRetries, so canBeRetried is checked against the
            // count before it drops.
            if (!exercise.canBeRetried() || audioEnabled) {
                showFinalFeedback();
                return;
            }
            showResultFeedback(exercise);
            exercise.decrementRetries();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}

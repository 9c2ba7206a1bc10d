/*
 * Drives a grammar highlighter exercise view: loading fills the instruction and then the content,
 * and restoring a finished exercise replays its feedback state.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ExercisePresenter2 {
    public final GrammarHighlighterExerciseView view;

    public ExercisePresenter2(GrammarHighlighterExerciseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void onExerciseLoadFinished() {
        this.view.populateExerciseInstruction();
        this.view.populateExerciseContent();
    }

    /**
     * Nothing happens unless z is true. z2 goes to both feedback and answer marking, then the
     * answers are disabled and the finish audio plays.
     */
    public final void restoreExerciseState(boolean z, boolean z2) {
        if (z) {
            this.view.populateFeedbackArea(z2);
            this.view.markUserAnswers(z2);
            this.view.disableAnswers();
            this.view.playExerciseFinishedAudio();
        }
    }
}

/*
 * Presents a grammar highlighter exercise. On load it fills the instruction before the content. On
 * restore it either shows the finished result or re-highlights the learner's in-progress choices.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.highlighter;

public class GrammarHighlighterPresenter {

    private final GrammarHighlighterView grammarHighlighterView;

    public GrammarHighlighterPresenter(GrammarHighlighterView grammarHighlighterView) {

        this.grammarHighlighterView = grammarHighlighterView;
    }

    public void onExerciseLoadFinished() {
        grammarHighlighterView.populateExerciseInstruction();
        grammarHighlighterView.populateExerciseContent();
    }

    public void restoreExerciseState(boolean isFinished, boolean isAnswerCorrect) {
        // A finished exercise is locked and gets the continue button and finish audio. Correct
        // answers are revealed only when the learner's answer was wrong.
        if (isFinished) {
            grammarHighlighterView.markUserAnswers();
            grammarHighlighterView.disableAnswers();
            grammarHighlighterView.showContinueButton();
            grammarHighlighterView.playExerciseFinishedAudio();
            if (!isAnswerCorrect) {
                grammarHighlighterView.showCorrectAnswers();
            }
        } else {
            grammarHighlighterView.highlightUserOptions();
        }
    }
}

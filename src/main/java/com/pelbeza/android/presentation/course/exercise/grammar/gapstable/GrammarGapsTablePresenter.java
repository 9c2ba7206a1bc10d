/*
 * Fills a grammar gaps table exercise after load, and restores previous answers only when a saved
 * state string is present.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.gapstable;

public class GrammarGapsTablePresenter {

    private final GrammarGapsTableView grammarGapsTableView;

    public GrammarGapsTablePresenter(GrammarGapsTableView grammarGapsTableView) {
        this.grammarGapsTableView = grammarGapsTableView;
    }

    public void onExerciseLoadFinished(String savedInstaceState) {
        grammarGapsTableView.populateExerciseEntries();

        // Any non-null value triggers a restore, even an empty one. Only its presence matters; its
        // content is never read.
        if(savedInstaceState != null) {
            grammarGapsTableView.restoreState();
        }
    }
}

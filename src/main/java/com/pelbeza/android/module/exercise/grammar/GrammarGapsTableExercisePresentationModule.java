/*
 * Holds the gaps-table view and creates a presenter around it whenever providePresenter is called.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTablePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTableView;

public class GrammarGapsTableExercisePresentationModule {

    private GrammarGapsTableView view;

    public GrammarGapsTableExercisePresentationModule(GrammarGapsTableView view) {
        this.view = view;
    }

    /**
     * Returns a fresh presenter per call, all sharing the stored view.
     */
    public GrammarGapsTablePresenter providePresenter() {
        return new GrammarGapsTablePresenter(view);
    }
}

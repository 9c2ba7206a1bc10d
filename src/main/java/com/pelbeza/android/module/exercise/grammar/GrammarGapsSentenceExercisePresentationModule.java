/*
 * Holds the gaps-sentence view and wraps it in a presenter on request.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentencePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentenceView;

public class GrammarGapsSentenceExercisePresentationModule {


    private final GrammarGapsSentenceView view;

    public GrammarGapsSentenceExercisePresentationModule(GrammarGapsSentenceView view) {
        this.view = view;
    }

    /**
     * Uses new on every call, so each presenter is distinct but all are bound to the same view.
     */
    public GrammarGapsSentencePresenter providePresenter() {
        return new GrammarGapsSentencePresenter(view);
    }
}

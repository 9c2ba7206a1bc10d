/*
 * Stores the highlighter view and wraps it in a new presenter each time providePresenter is
 * called.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterPresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterView;

public class GrammarHighlighterPresentationModule {

    private final GrammarHighlighterView view;

    public GrammarHighlighterPresentationModule(GrammarHighlighterView view) {
        this.view = view;
    }

    /**
     * Called by the matching factory's proxy method, and each call yields a distinct presenter.
     */
    public GrammarHighlighterPresenter providePresenter() {
        return new GrammarHighlighterPresenter(view);
    }
}

/*
 * Holds the typing exercise view and builds a presenter from it each time providePresenter is
 * called.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExerciseView;

public class GrammarTypingExercisePresentationModule {

    private GrammarTypingExerciseView view;

    public GrammarTypingExercisePresentationModule(GrammarTypingExerciseView view) {
        this.view = view;
    }
    /**
     * Each call builds a new presenter, and every one of them shares the stored view.
     */
    public GrammarTypingExercisePresenter providePresenter() {
        return new GrammarTypingExercisePresenter(view);
    }
}

/*
 * Stores the multiple-choice view and builds a presenter from it through
 * provideGrammarMCQExercisePresenter.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExerciseView;

public class GrammarMCQExercisePresentationModule {
    private final GrammarMCQExerciseView view;

    public GrammarMCQExercisePresentationModule(GrammarMCQExerciseView view) {
        this.view = view;
    }

    /**
     * New presenter per call, and all of them target the single view given to the constructor.
     */
    public GrammarMCQExercisePresenter provideGrammarMCQExercisePresenter() {
        return new GrammarMCQExercisePresenter(view);
    }
}

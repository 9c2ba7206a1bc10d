/*
 * Stores the true/false view and builds a presenter around it whenever provideTrueFalsePresenter
 * is called.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExerciseView;

public class GrammarTrueFalseExercisePresentationModule {

    private final GrammarTrueFalseExerciseView view;

    public GrammarTrueFalseExercisePresentationModule(GrammarTrueFalseExerciseView view) {
        this.view = view;
    }

    /**
     * Returns a distinct presenter on each call, and all of them use the view from the
     * constructor.
     */
    public GrammarTrueFalseExercisePresenter provideTrueFalsePresenter() {
        return new GrammarTrueFalseExercisePresenter(view);
    }
}

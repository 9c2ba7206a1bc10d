/*
 * Stores the phrase-builder view and turns it into a presenter through a package-private method
 * that the factory in this package calls.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExerciseView;

public class GrammarPhraseBuilderPresentationModule {

    private final PhraseBuilderExerciseView view;

    public GrammarPhraseBuilderPresentationModule(PhraseBuilderExerciseView view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as the factory, can call it; each call
     * makes a new presenter.
     */
    PhraseBuilderExercisePresenter providePhraseBuilderPresenter() {
        return new PhraseBuilderExercisePresenter(view);
    }
}

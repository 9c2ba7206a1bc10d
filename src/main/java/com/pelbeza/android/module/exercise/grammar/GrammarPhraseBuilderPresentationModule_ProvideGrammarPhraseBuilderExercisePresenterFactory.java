/*
 * Dagger factory for phrase-builder presenters with the module as its only input. get() passes
 * through provideInstance to proxyProvideGrammarPhraseBuilderExercisePresenter, which calls the
 * module's providePhraseBuilderPresenter and refuses null. The factory must sit in the module's
 * package because that method is package-private.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory implements Factory<PhraseBuilderExercisePresenter> {
    private final GrammarPhraseBuilderPresentationModule module;

    public GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory(GrammarPhraseBuilderPresentationModule module) {
        this.module = module;
    }


    @Override
    public PhraseBuilderExercisePresenter get() {
        return provideInstance(module);
    }

    public static PhraseBuilderExercisePresenter provideInstance(GrammarPhraseBuilderPresentationModule module) {
        return proxyProvideGrammarPhraseBuilderExercisePresenter(module);
    }

    public static GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory create(GrammarPhraseBuilderPresentationModule module) {
        return new GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory(module);
    }


    public static PhraseBuilderExercisePresenter proxyProvideGrammarPhraseBuilderExercisePresenter(GrammarPhraseBuilderPresentationModule module) {
        // If the module yields null, checkNotNull throws NullPointerException with the message
        // below, and the caller of get() sees that exception.
        return Preconditions.checkNotNull(
                module.providePhraseBuilderPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory for gaps-sentence presenters that needs nothing but the module. get() goes
 * through provideInstance to proxyProvidePresenter, which calls the module's providePresenter and
 * fails on null. Because the module constructs a new object each time, each get() returns a
 * separate presenter.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentencePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory implements Factory<GrammarGapsSentencePresenter> {
    private final GrammarGapsSentenceExercisePresentationModule module;

    public GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory(GrammarGapsSentenceExercisePresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarGapsSentencePresenter get() {
        return provideInstance(module);
    }

    public static GrammarGapsSentencePresenter provideInstance(GrammarGapsSentenceExercisePresentationModule module) {
        return proxyProvidePresenter(module);
    }

    public static GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory create(GrammarGapsSentenceExercisePresentationModule module) {
        return new GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory(module);
    }


    public static GrammarGapsSentencePresenter proxyProvidePresenter(GrammarGapsSentenceExercisePresentationModule module) {
        // Throws NullPointerException with the message below when the module returns null, so null
        // never leaves this factory.
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory for typing exercise presenters whose only input is the module. get() delegates to
 * provideInstance, then to proxyProvidePresenter, which asks the module for a presenter and
 * refuses null. The constructor only stores the module.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarTypingExercisePresentationModule_ProvidePresenterFactory implements Factory<GrammarTypingExercisePresenter> {
    private final GrammarTypingExercisePresentationModule module;

    public GrammarTypingExercisePresentationModule_ProvidePresenterFactory(GrammarTypingExercisePresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarTypingExercisePresenter get() {
        return provideInstance(module);
    }

    public static GrammarTypingExercisePresenter provideInstance(GrammarTypingExercisePresentationModule module) {
        return proxyProvidePresenter(module);
    }

    public static GrammarTypingExercisePresentationModule_ProvidePresenterFactory create(GrammarTypingExercisePresentationModule module) {
        return new GrammarTypingExercisePresentationModule_ProvidePresenterFactory(module);
    }


    public static GrammarTypingExercisePresenter proxyProvidePresenter(GrammarTypingExercisePresentationModule module) {
        // A null from the module triggers NullPointerException with the message below instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory for multiple-choice grammar presenters that needs only the module. get() calls
 * provideInstance, which calls proxyProvideGrammarMCQExercisePresenter; that method invokes the
 * module's provider method and rejects null. Nothing is created at construction time, and every
 * get() builds a new presenter.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory implements Factory<GrammarMCQExercisePresenter> {
    private final GrammarMCQExercisePresentationModule module;

    public GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory(GrammarMCQExercisePresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarMCQExercisePresenter get() {
        return provideInstance(module);
    }

    public static GrammarMCQExercisePresenter provideInstance(GrammarMCQExercisePresentationModule module) {
        return proxyProvideGrammarMCQExercisePresenter(module);
    }

    public static GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory create(GrammarMCQExercisePresentationModule module) {
        return new GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory(module);
    }


    public static GrammarMCQExercisePresenter proxyProvideGrammarMCQExercisePresenter(GrammarMCQExercisePresentationModule module) {
        // Throws NullPointerException carrying the message below when the module returns null, so
        // a successful get() always has a presenter.
        return Preconditions.checkNotNull(
                module.provideGrammarMCQExercisePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

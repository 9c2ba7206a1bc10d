/*
 * Dagger factory for gaps-table presenters whose only input is the module. get() calls
 * provideInstance, which defers to proxyProvidePresenter; that method asks the module for a
 * presenter and rejects null. create() and the constructor just keep the module, so no presenter
 * exists before get() runs.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTablePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory implements Factory<GrammarGapsTablePresenter> {
    private final GrammarGapsTableExercisePresentationModule module;

    public GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory(GrammarGapsTableExercisePresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarGapsTablePresenter get() {
        return provideInstance(module);
    }

    public static GrammarGapsTablePresenter provideInstance(GrammarGapsTableExercisePresentationModule module) {
        return proxyProvidePresenter(module);
    }

    public static GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory create(GrammarGapsTableExercisePresentationModule module) {
        return new GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory(module);
    }


    public static GrammarGapsTablePresenter proxyProvidePresenter(GrammarGapsTableExercisePresentationModule module) {
        // A null from the module makes checkNotNull throw NullPointerException with the message
        // below rather than return null.
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

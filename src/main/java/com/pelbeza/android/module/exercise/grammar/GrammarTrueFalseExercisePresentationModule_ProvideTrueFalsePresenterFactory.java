/*
 * Dagger factory for true/false grammar presenters that depends only on the module. get() goes via
 * provideInstance to proxyProvideTrueFalsePresenter, which calls the module's provider method and
 * rejects null. create() merely wraps the module, so each get() is where a presenter is made.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory implements Factory<GrammarTrueFalseExercisePresenter> {
    private final GrammarTrueFalseExercisePresentationModule module;

    public GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory(GrammarTrueFalseExercisePresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarTrueFalseExercisePresenter get() {
        return provideInstance(module);
    }

    public static GrammarTrueFalseExercisePresenter provideInstance(GrammarTrueFalseExercisePresentationModule module) {
        return proxyProvideTrueFalsePresenter(module);
    }

    public static GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory create(GrammarTrueFalseExercisePresentationModule module) {
        return new GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory(module);
    }


    public static GrammarTrueFalseExercisePresenter proxyProvideTrueFalsePresenter(GrammarTrueFalseExercisePresentationModule module) {
        // checkNotNull throws NullPointerException with the message below when the module returns
        // null, so get() never returns null.
        return Preconditions.checkNotNull(
                module.provideTrueFalsePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

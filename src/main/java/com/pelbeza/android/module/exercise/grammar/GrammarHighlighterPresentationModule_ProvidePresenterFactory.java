/*
 * Dagger factory for highlighter presenters that depends only on the module. get() reaches the
 * module through provideInstance and proxyProvidePresenter, and the last step rejects a null
 * result. Since the module uses new, every get() produces a separate presenter for the same view.
 */
package com.pelbeza.android.module.exercise.grammar;

import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarHighlighterPresentationModule_ProvidePresenterFactory implements Factory<GrammarHighlighterPresenter> {
    private final GrammarHighlighterPresentationModule module;

    public GrammarHighlighterPresentationModule_ProvidePresenterFactory(GrammarHighlighterPresentationModule module) {
        this.module = module;
    }


    @Override
    public GrammarHighlighterPresenter get() {
        return provideInstance(module);
    }

    public static GrammarHighlighterPresenter provideInstance(GrammarHighlighterPresentationModule module) {
        return proxyProvidePresenter(module);
    }

    public static GrammarHighlighterPresentationModule_ProvidePresenterFactory create(GrammarHighlighterPresentationModule module) {
        return new GrammarHighlighterPresentationModule_ProvidePresenterFactory(module);
    }


    public static GrammarHighlighterPresenter proxyProvidePresenter(GrammarHighlighterPresentationModule module) {
        // NullPointerException with the message below is thrown if the module hands back null.
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Fills the dependency fields of a grammar highlighter exercise fragment. It combines objects
 * reached through the enclosing exercise component with a presenter built from a highlighter
 * presentation module. The constructor stores the parent exercise component and the module. inject
 * then hands the fragment to a private helper that sets the shared exercise fragment fields first
 * and the highlighter presenter last. Application-level dependencies are fetched through the chain
 * exerciseComponent, mainModuleComponent, applicationComponent on each injection, so this
 * component keeps no field of its own for any of them.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarHighlighterPresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarHighlighterPresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarHighlighterPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.old_ui.exercise.grammar.GrammarHighlighterExerciseFragment;
import com.pelbeza.android.old_ui.exercise.grammar.GrammarHighlighterExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarHighlighterPresentationComponentImpl implements GrammarHighlighterPresentationComponent {
    /**
     * Assigned once by initModule during construction and read by the presenter factory call on
     * every injection.
     */
    private GrammarHighlighterPresentationModule highlighterModule;
    /**
     * Parent component whose main module and application components supply the shared
     * dependencies, and which supplies the generic exercise presenter itself.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarHighlighterPresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarHighlighterPresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(GrammarHighlighterPresentationModule module) {
        // A null module throws a NullPointerException here, so a missing module fails when this
        // component is built rather than at the first injection.
        highlighterModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(GrammarHighlighterExerciseFragment fragment) {
        // The helper returns the same fragment, but the result is dropped because the fragment is
        // filled in place.
        injectGrammarHighlighterExerciseFragment(fragment);
    }

    private GrammarHighlighterExerciseFragment injectGrammarHighlighterExerciseFragment(GrammarHighlighterExerciseFragment instance) {
        // Each application getter is wrapped in checkNotNull with a message, so a null return
        // throws at this call instead of leaving the field null; fields set on earlier lines stay
        // set.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // Unlike the neighbouring getters, this value is passed on without a null check.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The module's provider is invoked again for every fragment injected; this class does not
        // hold on to a presenter between calls.
        GrammarHighlighterExerciseFragment_MembersInjector.injectMPresenter(instance, GrammarHighlighterPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.highlighterModule));
        return instance;
    }
}

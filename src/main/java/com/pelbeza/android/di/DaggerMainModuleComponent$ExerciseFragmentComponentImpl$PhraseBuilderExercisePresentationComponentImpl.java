/*
 * Fills the dependency fields of a phrase builder exercise fragment. It takes its presenter from a
 * grammar phrase builder presentation module and everything else from the parent exercise
 * component. The constructor stores the parent component and the module, rejecting a null module.
 * inject then runs a private helper that sets the six common exercise fragment fields and finally
 * the phrase builder presenter. Application-wide objects are looked up through
 * exerciseComponent.mainModuleComponent.applicationComponent on every injection.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.PhraseBuilderExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarPhraseBuilderPresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.PhraseBuilderExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.PhraseBuilderExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$PhraseBuilderExercisePresentationComponentImpl implements PhraseBuilderExercisePresentationComponent {
    /**
     * Set once by initModule during construction and read by the presenter factory during each
     * injection.
     */
    private GrammarPhraseBuilderPresentationModule phraseBuilderModule;
    /**
     * Parent component providing the path to the application component and the generic exercise
     * presenter.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$PhraseBuilderExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarPhraseBuilderPresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(GrammarPhraseBuilderPresentationModule module) {
        // A null module throws here, so the factory call in the helper always receives a module.
        phraseBuilderModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(PhraseBuilderExerciseFragment fragment) {
        // Forwards to the helper and drops its return value, since the fragment is filled in
        // place.
        injectPhraseBuilderExerciseFragment(fragment);
    }

    private PhraseBuilderExerciseFragment injectPhraseBuilderExerciseFragment(PhraseBuilderExerciseFragment instance) {
        // Each application getter is null-checked with a message; a null result throws at that
        // line, after earlier fields have already been assigned.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // This presenter is handed over without a null check.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The only fragment-specific field here; its presenter is built from phraseBuilderModule
        // anew for each injected fragment.
        PhraseBuilderExerciseFragment_MembersInjector.injectMPresenter(instance, GrammarPhraseBuilderPresentationModule_ProvideGrammarPhraseBuilderExercisePresenterFactory.proxyProvideGrammarPhraseBuilderExercisePresenter(this.phraseBuilderModule));
        return instance;
    }
}

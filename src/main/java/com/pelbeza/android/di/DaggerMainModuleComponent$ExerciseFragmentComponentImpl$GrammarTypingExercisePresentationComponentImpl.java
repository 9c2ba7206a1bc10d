/*
 * Fills the dependency fields of a grammar typing exercise fragment. The constructor keeps the
 * parent exercise component and a non-null typing presentation module. inject forwards the
 * fragment to a private helper that first sets the six common exercise fragment fields. It then
 * sets the fragment's own presenter, resource manager and session preferences field. Shared values
 * are fetched through exerciseComponent.mainModuleComponent.applicationComponent at each
 * injection, and the presenter comes from a factory over the stored module.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarTypingExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarTypingExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarTypingExercisePresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarTypingExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarTypingExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTypingExercisePresentationComponentImpl implements GrammarTypingExercisePresentationComponent {
    /**
     * Assigned only in initModule; the presenter factory reads it each time a fragment is
     * injected.
     */
    private GrammarTypingExercisePresentationModule typingModule;
    /**
     * Route to the application component for shared values and source of the generic exercise
     * presenter.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTypingExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarTypingExercisePresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(GrammarTypingExercisePresentationModule module) {
        // A null module fails here with a NullPointerException, before any fragment is injected.
        typingModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(GrammarTypingExerciseFragment fragment) {
        // The helper's returned fragment is ignored; the argument itself is filled.
        injectGrammarTypingExerciseFragment(fragment);
    }

    private GrammarTypingExerciseFragment injectGrammarTypingExerciseFragment(GrammarTypingExerciseFragment instance) {
        // Base exercise fragment fields come first; a null from any checked getter throws with its
        // message and leaves the fields set so far in place.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // Not null-checked here, unlike the application component getters.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The typing presenter is produced from typingModule on every call, not cached in this
        // class.
        GrammarTypingExerciseFragment_MembersInjector.injectMPresenter(instance, GrammarTypingExercisePresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.typingModule));
        // The resource manager field receives the application's resource data source, null-checked
        // the same way.
        GrammarTypingExerciseFragment_MembersInjector.injectMResourceManager(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The fragment's own session preferences field is filled by a second getter call, separate
        // from the base field set earlier, so both fields receive whatever the application
        // component returns at their own call.
        GrammarTypingExerciseFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}

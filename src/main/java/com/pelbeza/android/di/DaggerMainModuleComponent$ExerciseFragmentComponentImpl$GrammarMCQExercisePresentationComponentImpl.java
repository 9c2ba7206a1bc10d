/*
 * Fills the dependency fields of a grammar multiple-choice exercise fragment. The constructor
 * keeps the parent exercise component and a non-null multiple-choice presentation module. inject
 * then passes the fragment to a private helper. That helper first sets the six fields common to
 * exercise fragments and then the fragment's own presenter and resource manager. Application-wide
 * objects are reached through exerciseComponent.mainModuleComponent.applicationComponent, while
 * the generic exercise presenter comes straight from the exercise component.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarMCQExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarMCQExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarMCQExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarMCQExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarMCQExercisePresentationComponentImpl implements GrammarMCQExercisePresentationComponent {
    /**
     * Assigned only by initModule, then read by the presenter factory call in the injection
     * helper.
     */
    private GrammarMCQExercisePresentationModule mcqModule;
    /**
     * Kept so each injection can walk down to the application component and ask the exercise
     * component for its generic presenter.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarMCQExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarMCQExercisePresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(GrammarMCQExercisePresentationModule module) {
        // Throws on a null module at construction time, so injection can rely on mcqModule being
        // set.
        mcqModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(GrammarMCQExerciseFragment fragment) {
        injectGrammarMCQExerciseFragment(fragment);
    }

    private GrammarMCQExerciseFragment injectGrammarMCQExerciseFragment(GrammarMCQExerciseFragment instance) {
        // Common exercise fragment fields are set before the subclass fields; if any checked
        // getter returns null, injection stops with a NullPointerException and the fields already
        // set stay set.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // The generic presenter is taken from the exercise component as is, with no null check
        // here.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The presenter comes from a static proxy over the stored module, called anew for each
        // fragment injected.
        GrammarMCQExerciseFragment_MembersInjector.injectMPresenter(instance, GrammarMCQExercisePresentationModule_ProvideGrammarMCQExercisePresenterFactory.proxyProvideGrammarMCQExercisePresenter(this.mcqModule));
        // The fragment's resource manager field is filled from the application component's
        // resource data source getter, null-checked like the other application values.
        GrammarMCQExerciseFragment_MembersInjector.injectMResourceManager(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}

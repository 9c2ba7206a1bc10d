/*
 * Fills the dependency fields of the two grammar true/false exercise fragments, the plain one and
 * the one with an image, using one shared true/false presentation module. Each inject overload
 * forwards to its own private helper. Both helpers set the six common exercise fragment fields,
 * then the presenter and resource data source declared on the true/false base fragment. The
 * with-image helper also sets a resource data source field through the with-image fragment's own
 * injector. Shared objects are reached through the parent exercise component and its main module
 * and application components.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarTrueFalseExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarTrueFalseExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseBaseFragment_MembersInjector;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseWithImageFragment;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseWithImageFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTrueFalseExercisePresentationComponentImpl implements GrammarTrueFalseExercisePresentationComponent {
    /**
     * Set once by initModule and used by both helpers, so plain and with-image fragments get
     * presenters from the same module object.
     */
    private GrammarTrueFalseExercisePresentationModule trueFalseModule;
    /**
     * Parent component whose main module and application components supply the shared values, and
     * which supplies the generic exercise presenter itself.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTrueFalseExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarTrueFalseExercisePresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(GrammarTrueFalseExercisePresentationModule module) {
        // A null module throws here, during construction, so neither helper ever sees an unset
        // module.
        trueFalseModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(GrammarTrueFalseExerciseWithImageFragment fragment) {
        // Java picks this overload from the fragment's static type; the with-image fragment needs
        // one extra field, so it has its own helper.
        injectGrammarTrueFalseExerciseWithImageFragment(fragment);
    }

    @Override
    public void inject(GrammarTrueFalseExerciseFragment fragment) {
        // Returns nothing; the helper fills the given fragment in place.
        injectGrammarTrueFalseExerciseFragment(fragment);
    }

    /**
     * Sets fields in three layers, first the exercise fragment fields, then the true/false base
     * fragment fields, then the with-image fragment's own field, and returns the same fragment.
     */
    private GrammarTrueFalseExerciseWithImageFragment injectGrammarTrueFalseExerciseWithImageFragment(GrammarTrueFalseExerciseWithImageFragment instance) {
        // Every application getter is null-checked with a message, so a null result throws here
        // and stops injection with earlier fields already set.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // This value is passed on without a null check, unlike the application getters.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Both fragment kinds reach this presenter setter through the base fragment's injector,
        // and the proxy is called afresh for each injection.
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMPresenter(instance, GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory.proxyProvideTrueFalsePresenter(this.trueFalseModule));
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMResourceDataSource(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        // getResourceDataSource is called a second time for the with-image fragment's own field,
        // separate from the base field set on the line above.
        GrammarTrueFalseExerciseWithImageFragment_MembersInjector.injectMResourceDataSource(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same sequence as the with-image helper, ending after the base fragment fields because the
     * plain fragment has no extra field.
     */
    private GrammarTrueFalseExerciseFragment injectGrammarTrueFalseExerciseFragment(GrammarTrueFalseExerciseFragment instance) {
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Built from the same trueFalseModule that the with-image helper uses.
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMPresenter(instance, GrammarTrueFalseExercisePresentationModule_ProvideTrueFalsePresenterFactory.proxyProvideTrueFalsePresenter(this.trueFalseModule));
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMResourceDataSource(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}

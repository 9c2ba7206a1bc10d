/*
 * Fills the dependency fields of a speech recognition exercise fragment. It draws a presenter from
 * a speech recognition presentation module and other values from the parent exercise component's
 * chain. The constructor keeps the parent component and a non-null module. inject passes the
 * fragment to a private helper that sets the six common exercise fragment fields first. The helper
 * then sets five fields of the speech recognition fragment: presenter, resource manager, analytics
 * sender, idling resource holder and image loader. Application-level values are fetched through
 * exerciseComponent.mainModuleComponent.applicationComponent on each injection, and none are
 * stored here.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.SpeechRecognitionPresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.presentation.SpeechRecognitionPresentationModule;
import com.pelbeza.android.module.presentation.SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.speechrecognition.SpeechRecognitionExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.speechrecognition.SpeechRecognitionExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpeechRecognitionPresentationComponentImpl implements SpeechRecognitionPresentationComponent {
    /**
     * Assigned only by initModule; the presenter factory reads it every time a fragment is
     * injected.
     */
    private SpeechRecognitionPresentationModule speechRecognitionModule;
    /**
     * Source of the generic exercise presenter and the route to the application component's
     * getters.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseComponent;

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpeechRecognitionPresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, SpeechRecognitionPresentationModule module) {
        super();
        exerciseComponent = impl;
        initModule(module);
    }

    private void initModule(SpeechRecognitionPresentationModule module) {
        // A null module throws a NullPointerException at construction rather than during a later
        // injection.
        speechRecognitionModule = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(SpeechRecognitionExerciseFragment fragment) {
        // The helper's return value is dropped; the fragment passed in is filled in place.
        injectSpeechRecognitionExerciseFragment(fragment);
    }

    private SpeechRecognitionExerciseFragment injectSpeechRecognitionExerciseFragment(SpeechRecognitionExerciseFragment instance) {
        // Base fields are set before subclass fields; any checked getter that returns null throws
        // with its message and halts injection with earlier fields already set.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // Passed on without a null check, unlike the application getters.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.exerciseComponent.getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is produced from speechRecognitionModule on every call, with nothing
        // cached in this class.
        SpeechRecognitionExerciseFragment_MembersInjector.injectMPresenter(instance, SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory.proxyProvidesSpeechRecognitionExercisePresenter(this.speechRecognitionModule));
        SpeechRecognitionExerciseFragment_MembersInjector.injectMResourceManager(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        // getAnalyticsSender is called again for the subclass's own analytics field, separate from
        // the base field set at the start of the helper.
        SpeechRecognitionExerciseFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The idling resource holder comes from the application component and is null-checked like
        // the other application values.
        SpeechRecognitionExerciseFragment_MembersInjector.injectMIdlingResourceHolder(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        // The image loader is the last field set, so a null here throws only after every other
        // field of the fragment has been filled.
        SpeechRecognitionExerciseFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(this.exerciseComponent.mainModuleComponent.applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}

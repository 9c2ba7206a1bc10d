/*
 * Builds and injects the dependencies of a RecordAudioControllerView, as a Dagger subcomponent
 * nested under the exercise fragment component. The module passed to the constructor is kept only
 * for building the presenter. Every other value comes from the app component, reached through the
 * parent chain exerciseFragmentComponentImpl.mainModuleComponent.appComponent. Each inject call
 * builds a fresh AudioRecorder with its own RxAudioRecorderWrapper, and a fresh presenter, so no
 * two injected views share them.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.audio.RxAudioRecorderWrapper;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationComponent;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationModule;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExercisePresenter;
import com.pelbeza.android.ui.spoken_exercise.RecordAudioControllerView;
import com.pelbeza.android.ui.spoken_exercise.RecordAudioControllerView_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpokenExercisePresentationComponentImpl implements SpokenExercisePresentationComponent {
    /**
     * Parent component and the only route to the app component. The constructor assigns it before
     * anything else, so the create methods can always dereference it.
     */
    final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseFragmentComponentImpl;
    private SpokenExercisePresentationModule module;

    private RxAudioRecorderWrapper createRxAudioRecorderWrapper() {
        // Wraps whatever the app component's getAudioRecorder returns. A null from that call
        // throws NullPointerException with the given message, and the wrapper is never
        // constructed.
        return new RxAudioRecorderWrapper(Preconditions.checkNotNull(this.exerciseFragmentComponentImpl.mainModuleComponent.appComponent.getAudioRecorder(), "Cannot return null from a non-@Nullable component method"));
    }

    private AudioRecorder createAudioRecorder() {
        // Java evaluates the arguments left to right, so a null context or a null player throws
        // before createRxAudioRecorderWrapper runs. A new wrapper is built for every recorder, so
        // recorders never share one.
        return new AudioRecorder(Preconditions.checkNotNull(this.exerciseFragmentComponentImpl.mainModuleComponent.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.exerciseFragmentComponentImpl.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"), createRxAudioRecorderWrapper());
    }

    private RecordSpokenExercisePresenter createPresenter() {
        // How the presenter is built is up to the module's provider method; this side only
        // supplies the post-execution thread.
        return SpokenExercisePresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.module, Preconditions.checkNotNull(this.exerciseFragmentComponentImpl.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpokenExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl daggerMainModuleComponent$ExerciseFragmentComponentImpl, SpokenExercisePresentationModule spokenExercisePresentationModule) {
        this.exerciseFragmentComponentImpl = daggerMainModuleComponent$ExerciseFragmentComponentImpl;
        initialize(spokenExercisePresentationModule);
    }

    private void initialize(SpokenExercisePresentationModule spokenExercisePresentationModule) {
        // Rejects a null module at construction time, so createPresenter never passes a null
        // module to the factory later.
        this.module = Preconditions.checkNotNull(spokenExercisePresentationModule);
    }

    @Override
    public void inject(RecordAudioControllerView recordAudioControllerView) {
        injectRecordAudioControllerView(recordAudioControllerView);
    }

    private RecordAudioControllerView injectRecordAudioControllerView(RecordAudioControllerView recordAudioControllerView) {
        // Fields are filled in this order: recorder, idling resource holder, presenter. A null
        // from any app-component getter throws partway through and leaves the later fields unset.
        // For example, a null idling resource leaves the recorder assigned but the presenter not.
        RecordAudioControllerView_MembersInjector.injectMAudioRecorder(recordAudioControllerView, createAudioRecorder());
        RecordAudioControllerView_MembersInjector.injectMIdlingResourceHolder(recordAudioControllerView, Preconditions.checkNotNull(this.exerciseFragmentComponentImpl.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        RecordAudioControllerView_MembersInjector.injectMPresenter(recordAudioControllerView, createPresenter());
        return recordAudioControllerView;
    }
}

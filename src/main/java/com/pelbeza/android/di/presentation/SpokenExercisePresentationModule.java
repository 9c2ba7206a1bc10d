/*
 * Holds one RecordSpokenExerciseView fixed at construction and builds spoken-exercise presenters
 * bound to it. The generated factory in this package calls providePresenter.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExerciseView;

public class SpokenExercisePresentationModule {

    private RecordSpokenExerciseView view;

    public SpokenExercisePresentationModule(RecordSpokenExerciseView view) {
        this.view = view;
    }

    /**
     * Creates a fresh presenter on every call. It pairs the stored view with the thread the caller
     * passes in. Nothing is cached, so two calls give two presenters for the same view.
     */
    public RecordSpokenExercisePresenter providePresenter(PostExecutionThread thread) {
        return new RecordSpokenExercisePresenter(view, thread);
    }

}

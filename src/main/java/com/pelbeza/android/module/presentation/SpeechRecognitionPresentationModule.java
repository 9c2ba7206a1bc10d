/*
 * Keeps a speech-recognition exercise view, rejecting null at construction, and builds a
 * SpeechRecognitionPresenter around it.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.googlecloudspeech.SpeechRecognitionPresenter;
import com.pelbeza.android.presentation.course.exercise.speechrecognition.SpeechRecognitionExerciseView;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechRecognitionPresentationModule {
    private final SpeechRecognitionExerciseView view;

    public SpeechRecognitionPresentationModule(SpeechRecognitionExerciseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Needs no other inputs and builds a new presenter on every call.
     */
    public final SpeechRecognitionPresenter providesSpeechRecognitionExercisePresenter() {
        return new SpeechRecognitionPresenter(this.view);
    }
}

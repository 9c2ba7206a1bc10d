/*
 * Declares the injection entry point for SpeechRecognitionExerciseFragment;
 * ExerciseFragmentComponent builds this component from a module.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.speechrecognition.SpeechRecognitionExerciseFragment;

public interface SpeechRecognitionPresentationComponent {

    void inject(SpeechRecognitionExerciseFragment speechRecognitionExerciseFragment);

}

/*
 * Returns SpeechRecognitionPresenter objects by routing get() through provideInstance to the
 * module's providesSpeechRecognitionExercisePresenter. It has no dependencies beyond the module,
 * so the module is its only field.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.googlecloudspeech.SpeechRecognitionPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory implements Factory<SpeechRecognitionPresenter> {
    private final SpeechRecognitionPresentationModule module;

    public SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory(SpeechRecognitionPresentationModule module) {
        this.module = module;
    }

    @Override
    public SpeechRecognitionPresenter get() {
        return provideInstance(this.module);
    }

    /**
     * Delegates directly with no provider lookups.
     */
    public static SpeechRecognitionPresenter provideInstance(SpeechRecognitionPresentationModule module) {
        return proxyProvidesSpeechRecognitionExercisePresenter(module);
    }

    public static SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory create(SpeechRecognitionPresentationModule module) {
        return new SpeechRecognitionPresentationModule_ProvidesSpeechRecognitionExercisePresenterFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null; otherwise
     * the presenter is returned as built.
     */
    public static SpeechRecognitionPresenter proxyProvidesSpeechRecognitionExercisePresenter(SpeechRecognitionPresentationModule instance) {
        return Preconditions.checkNotNull(instance.providesSpeechRecognitionExercisePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

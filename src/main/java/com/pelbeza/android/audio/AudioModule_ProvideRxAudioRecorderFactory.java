/*
 * Dagger factory that returns the module's recorder, with the module as its only dependency.
 */
package com.pelbeza.android.audio;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.github.piasy.rxandroidaudio.AudioRecorder;

public final class AudioModule_ProvideRxAudioRecorderFactory implements Factory<AudioRecorder> {
    private final AudioModule module;

    public AudioModule_ProvideRxAudioRecorderFactory(AudioModule module) {
        this.module = module;
    }

    @Override
    public AudioRecorder get() {
        return provideInstance(this.module);
    }

    /**
     * Calls into the module on every get; the same object comes back each time only if the
     * library's getInstance returns a shared one.
     */
    public static AudioRecorder provideInstance(AudioModule module) {
        return proxyProvideRxAudioRecorder(module);
    }

    public static AudioModule_ProvideRxAudioRecorderFactory create(AudioModule module) {
        return new AudioModule_ProvideRxAudioRecorderFactory(module);
    }

    public static AudioRecorder proxyProvideRxAudioRecorder(AudioModule instance) {
        // Fails with a NullPointerException carrying the message if the module returns null.
        return Preconditions.checkNotNull(instance.provideRxAudioRecorder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger module methods that wire the audio objects: both player wrappers are built around the
 * KAudioPlayer passed in, and the recorder wrapper around the library recorder that
 * provideRxAudioRecorder supplies.
 */
package com.pelbeza.android.audio;

import kotlin.jvm.internal.Intrinsics;
import com.github.piasy.rxandroidaudio.AudioRecorder;

public class AudioModule {
    public AudioModule() {
    }

    public final RightWrongAudioPlayer provideRightWrongAudioPlayer(KAudioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return (RightWrongAudioPlayer) new RightWrongAudioPlayerImpl(player);
    }

    public final DropSoundAudioPlayer provideDropSoundAudioPlayer(KAudioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return (DropSoundAudioPlayer) new DropSoundAudioPlayerImpl(player);
    }

    public RxAudioRecorderWrapper provideRxAudioRecorderWrapper(AudioRecorder rxAudioRecorder) {
        Intrinsics.checkNotNullParameter(rxAudioRecorder, "rxAudioRecorder");
        return new RxAudioRecorderWrapper(rxAudioRecorder);
    }

    /**
     * Takes the recorder from the library's getInstance rather than constructing one; the Kotlin
     * check throws if that returns null.
     */
    public final AudioRecorder provideRxAudioRecorder() {
        AudioRecorder rxAudioRecorder = AudioRecorder.getInstance();
        Intrinsics.checkNotNullExpressionValue(rxAudioRecorder, "AudioRecorder.getInstance()");
        return rxAudioRecorder;
    }
}

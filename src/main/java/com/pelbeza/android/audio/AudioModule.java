package com.pelbeza.android.audio;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RxAudioRecorder;

public class AudioModule {
    public AudioModule() {
    }

    /**
     * Each call wraps the given player in a new implementation; the cast only widens to the
     * interface.
     */
    public final RightWrongAudioPlayer provideRightWrongAudioPlayer(KAudioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return (RightWrongAudioPlayer) new RightWrongAudioPlayerImpl(player);
    }

    public final DropSoundAudioPlayer provideDropSoundAudioPlayer(KAudioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return (DropSoundAudioPlayer) new DropSoundAudioPlayerImpl(player);
    }

    /**
     * Not final, unlike the other provider methods, so subclasses can override it.
     */
    public RxAudioRecorderWrapper provideRxAudioRecorderWrapper(RxAudioRecorder rxAudioRecorder) {
        Intrinsics.checkNotNullParameter(rxAudioRecorder, "rxAudioRecorder");
        return new RxAudioRecorderWrapper(rxAudioRecorder);
    }

    /**
     * Hands out the recorder's shared instance rather than a new one, and fails fast on null.
     */
    public final RxAudioRecorder provideRxAudioRecorder() {
        RxAudioRecorder rxAudioRecorder = RxAudioRecorder.getInstance();
        Intrinsics.checkNotNullExpressionValue(rxAudioRecorder, "RxAudioRecorder.getInstance()");
        return rxAudioRecorder;
    }
}

// Stand-in for RxAndroidAudio's RxAmplitude (com.github.piasy:rxandroidaudio, not served by the
// registry): samples the recorder's level every 200 ms as a level from 0 to 8, as the library does.
package com.github.piasy.rxandroidaudio;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

public final class RxAmplitude {
    static final int AMPLITUDE_MAX_LEVEL = 8;
    private static final int AMPLITUDE_MAX = 32767;

    private RxAmplitude() {
    }

    public static Observable<Integer> from(AudioRecorder audioRecorder) {
        return Observable.interval(200, TimeUnit.MILLISECONDS)
                .map(tick -> audioRecorder.getMaxAmplitude() * AMPLITUDE_MAX_LEVEL / AMPLITUDE_MAX);
    }
}

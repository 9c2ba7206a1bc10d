/*
 * Thin wrapper over an RxAndroidAudio AudioRecorder that passes calls through in a fixed order:
 * prepare a destination file, start, observe amplitude as an Observable, then stop.
 */
package com.pelbeza.android.audio;

import java.io.File;

import com.github.piasy.rxandroidaudio.AudioRecorder;
import io.reactivex.Observable;
import com.github.piasy.rxandroidaudio.RxAmplitude;

public class RxAudioRecorderWrapper {

    private final AudioRecorder recorder;

    public RxAudioRecorderWrapper(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Prepares a recording into dest with fixed format settings and returns the recorder's own
     * success flag; call it before startRecord.
     */
    public boolean prepare(File dest) {
        return recorder.prepareRecord(
                1,
                2,
                3,
                64000,
                64000,
                dest);
    }

    public boolean startRecord() {
        return recorder.startRecord();
    }

    /**
     * Each call asks RxAmplitude for a new stream over the same shared recorder.
     */
    public Observable<Integer> getAmplitude() {
        return RxAmplitude.from(recorder);
    }

    public float stopRecord() {
       return recorder.stopRecord();
    }
}

// Stand-in for RxAndroidAudio's AudioRecorder (com.github.piasy:rxandroidaudio, not served by the
// registry): records to a file with the platform MediaRecorder, as the library does.
package com.github.piasy.rxandroidaudio;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import java.io.File;
import java.io.IOException;

public final class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder recorder;
    private long startedAt;
    private boolean recording;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /** Sets up a recording into outputFile; false when the recorder could not be prepared. */
    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder, int sampleRate, int bitRate, File outputFile) {
        stopRecord();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(audioSource);
            recorder.setOutputFormat(outputFormat);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setAudioEncodingBitRate(bitRate);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "prepareRecord failed", e);
            release();
            return false;
        }
    }

    public synchronized boolean startRecord() {
        if (recorder == null) {
            return false;
        }
        try {
            recorder.start();
            startedAt = SystemClock.elapsedRealtime();
            recording = true;
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "startRecord failed", e);
            release();
            return false;
        }
    }

    /** Stops the recording; returns its length in whole seconds, or -1 when nothing was recording. */
    public synchronized int stopRecord() {
        if (recorder == null) {
            return -1;
        }
        int seconds = -1;
        if (recording) {
            try {
                recorder.stop();
                seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
            } catch (RuntimeException e) {
                Log.w(TAG, "stopRecord failed", e);
            }
        }
        release();
        return seconds;
    }

    /** The loudest level since the last call (0 to 32767), 0 when not recording. */
    public synchronized int getMaxAmplitude() {
        if (!recording || recorder == null) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}

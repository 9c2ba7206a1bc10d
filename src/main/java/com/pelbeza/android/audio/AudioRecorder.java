/*
 * Records spoken audio into an m4a file in the app's files directory and plays it back.
 * startRecording runs an RxJava chain on the io scheduler that plays a start sound, prepares the
 * recorder on a new file, starts it and streams amplitude values to the main thread; stopRecording
 * disposes that stream, stops the recorder and reports the duration in seconds. The stopRequested
 * flag keeps a stop that arrives during preparation from letting recording begin. File, start time
 * and duration survive recreation through the Bundle methods.
 */
package com.pelbeza.android.audio;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;

import java.io.File;
import java.util.Locale;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class AudioRecorder {
    /**
     * A stop whose stopRecord value is below this reports a duration of zero.
     */
    public static final float MIN_RECORDING_TIME_SECONDS = 1.0f;
    private File audioFile;
    private final KAudioPlayer audioPlayer;
    private final RxAudioRecorderWrapper audioRecorderWrapper;
    private final Context mContext;
    private float recordingDurationSeconds;
    /**
     * Wall-clock start of the recording, or -1 once the duration has been taken or the recording
     * was too short.
     */
    private long recordingStartMillis;
    private Disposable recordingSubscription;
    /**
     * Checked in synchronized startRecord and set inside a block locked on this object, so a stop
     * cannot land between the check and the recorder start.
     */
    private boolean stopRequested;

    public AudioRecorder(Context context, KAudioPlayer audioPlayer, RxAudioRecorderWrapper audioRecorderWrapper) {
        this.recordingStartMillis = 0;
        this.recordingDurationSeconds = 0.0f;
        this.mContext = context;
        this.audioPlayer = audioPlayer;
        this.audioRecorderWrapper = audioRecorderWrapper;
    }

    public void startRecording(final Action1<Integer> amplitudeAction) {
        this.stopRequested = false;
        // Each call replaces the stored subscription; the steps run in order on an io thread, only
        // amplitude values reach the main thread, and errors are just printed.
        this.recordingSubscription = Observable.just(true).subscribeOn(Schedulers.io())
                .doOnNext((Consumer<Boolean>) startRecording -> playRecordingStartSound(startRecording))
                .map(startRecording -> prepareRecorder(startRecording))
                .map(isPrepared -> startRecord(isPrepared))
                .flatMap(started -> fetchAmplitude(started))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Integer>) amplitudeAction::run, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    private void playRecordingStartSound(Boolean startRecording) throws Exception {
        this.audioPlayer.loadAndPlay(AudioResource.create(R.raw.conversations_recording_start));
    }

    private Boolean prepareRecorder(Boolean startRecording) throws Exception {
        this.audioFile = createAudioFile();
        return this.audioRecorderWrapper.prepare(this.audioFile);
    }

    /**
     * If a stop was already requested the recorder is never started and no start time is recorded;
     * the prepare result is passed on unchanged.
     */
    private synchronized Boolean startRecord(Boolean isPrepared) throws Exception {
        if (!this.stopRequested) {
            this.recordingStartMillis = System.currentTimeMillis();
            return this.audioRecorderWrapper.startRecord();
        }
        return isPrepared;
    }

    private ObservableSource<Integer> fetchAmplitude(Boolean started) throws Exception {
        return this.audioRecorderWrapper.getAmplitude();
    }

    public void stopRecording(final Action1<Float> durationAction) {
        // Does nothing unless a recording subscription is live, so a second stop, or a stop before
        // any start, produces no callback.
        if (this.recordingSubscription != null && !this.recordingSubscription.isDisposed()) {
            synchronized (this) {
                // Set before dispose so a chain still between prepare and start sees it and skips
                // starting.
                this.stopRequested = true;
            }
            this.recordingSubscription.dispose();
            this.recordingSubscription = null;
            Single.just(true).subscribeOn(Schedulers.io())
                    .map(stopped -> finishRecording(stopped))
                    .doOnSuccess(duration -> playRecordingStopSound(duration))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(durationAction::run, Throwable::printStackTrace);
        }
    }

    /**
     * Example: if stopRecord returns 0.6, below 1.0, the start time becomes -1 and the result is
     * 0; otherwise the elapsed wall-clock time is used.
     */
    private Float finishRecording(Boolean stopped) throws Exception {
        if (this.audioRecorderWrapper.stopRecord() < MIN_RECORDING_TIME_SECONDS) {
            this.recordingStartMillis = -1;
        }
        return Float.valueOf(computeRecordingDuration());
    }

    private void playRecordingStopSound(Float duration) throws Exception {
        this.audioPlayer.loadAndPlay(AudioResource.create(R.raw.conversations_recording_stop));
    }

    /**
     * Example: a start of 10000 ms and a current time of 12500 ms give 2.5 s. The start is then
     * reset to -1, so a second call without a new recording yields 0.
     */
    private float computeRecordingDuration() {
        if (this.recordingStartMillis == -1) {
            this.recordingDurationSeconds = 0.0f;
        } else {
            long duration = System.currentTimeMillis() - this.recordingStartMillis;
            this.recordingStartMillis = -1;
            this.recordingDurationSeconds = ((float) duration) / 1000.0f;
        }
        return this.recordingDurationSeconds;
    }

    public void playAudio(final Action listener) {
        // Needs a recorded file; while audioFile is still null, getPath throws.
        this.audioPlayer.loadAndPlay(AudioResource.createLocal(this.audioFile.getPath()), new OnPlaybackCompleteListener() {
            public void onPlaybackComplete() {
                listener.run();
            }
        });
    }

    public void stopPlaying() {
        this.audioPlayer.stop();
    }

    public String getAudioFile() {
        return AudioFileManager.getFilePath(this.audioFile);
    }

    public float getAudioDurationInSeconds() {
        return this.recordingDurationSeconds;
    }

    /**
     * Keeps the file, start time and duration; the subscription and stop flag are not saved.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putSerializable("key.file", this.audioFile);
        outState.putLong("key.recording.time", this.recordingStartMillis);
        outState.putFloat("key_file_duration", this.recordingDurationSeconds);
    }

    public void restoreInstanceState(Bundle instanceState) {
        this.audioFile = (File) instanceState.getSerializable("key.file");
        this.recordingStartMillis = instanceState.getLong("key.recording.time");
        this.recordingDurationSeconds = instanceState.getFloat("key_file_duration");
    }

    public boolean deleteFile() {
        return AudioFileManager.deleteFile(this.audioFile);
    }

    private File createAudioFile() {
        // Names the file by the current millisecond time, for example spoken_exercise_12345.m4a;
        // Locale.US keeps the digits ASCII whatever the device locale.
        return AudioFileManager.createFile(this.mContext.getFilesDir(), String.format(Locale.US, "spoken_exercise_%d.m4a", new Object[]{Long.valueOf(System.currentTimeMillis())}));
    }

    public boolean isRecording() {
        return this.recordingSubscription != null && !this.recordingSubscription.isDisposed();
    }

    public int getAudioDurationInMillis() {
        // Example: 2.5 s becomes 2500; fractions of a millisecond are truncated by the int cast.
        return (int) (1000.0f * this.recordingDurationSeconds);
    }

    public void onDestroy() {
        this.audioPlayer.release();
    }
}

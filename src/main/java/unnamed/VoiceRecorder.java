/*
 * Records spoken answers to files in the app's files directory and plays them back through
 * KAudioPlayer. startRecording runs a chain on the io scheduler: it plays a start sound, creates
 * the file and prepares the recorder, starts recording unless a stop was already requested, and
 * streams amplitude values to the callback on the main thread. stopRecording sets the stop flag
 * under the same monitor and disposes that chain. It then stops the recorder, measures the
 * duration and plays a stop sound before delivering the duration. The file, start time and
 * duration survive through the Bundle save and restore methods.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.audio.KAudioPlayer;

import java.io.File;
import java.util.Locale;

public class VoiceRecorder {
    public static final float MIN_RECORDING_TIME_SECONDS = 1.0f;
    public float audioDuration = 0.0f;
    public final KAudioPlayer audioPlayer;
    public final Context context;
    public File recordedFile;
    /**
     * -1 means there is no start to measure from; updateDuration sets this value after each
     * measurement.
     */
    public long recordingStartTime = 0;
    /**
     * Written under the object's monitor, so it cannot change while startRecordingWhenAllowed is
     * deciding whether to start.
     */
    public volatile boolean recordingStopped;
    public Disposable2 recordingDisposable;
    public final AudioRecorderWrapper recorder;

    public VoiceRecorder(Context context, KAudioPlayer audioPlayer, AudioRecorderWrapper audioRecorderWrapper) {
        this.context = context;
        this.audioPlayer = audioPlayer;
        this.recorder = audioRecorderWrapper;
    }

    /**
     * Example: started at T and called at T + 2500 ms, it returns 2.5 and sets the start to -1, so
     * an immediate second call returns 0.
     */
    public final float updateDuration() {
        if (this.recordingStartTime == -1) {
            this.audioDuration = 0.0f;
        } else {
            long audioDurationMillis = System.currentTimeMillis() - this.recordingStartTime;
            this.recordingStartTime = -1;
            this.audioDuration = audioDurationMillis / 1000.0f;
        }
        return this.audioDuration;
    }

    public final File createRecordingFile() {
        // Locale.US keeps the millisecond stamp in ASCII digits.
        return AudioFileUtils.createFile(this.context.getFilesDir(), String.format(Locale.US, "spoken_exercise_%d.m4a", Long.valueOf(System.currentTimeMillis())));
    }

    /**
     * The argument is ignored; it only lets the method act as a stage of the startRecording chain.
     */
    public void playStartSound(Boolean aBoolean) throws Exception {
        this.audioPlayer.loadAndPlay(AudioResource.create(RawResources.conversations_recording_start));
    }

    public Boolean prepareRecorder(Boolean aBoolean) throws Exception {
        this.recordedFile = createRecordingFile();
        return Boolean.valueOf(this.recorder.prepare(this.recordedFile));
    }

    public boolean deleteFile() {
        return AudioFileUtils.deleteFile(this.recordedFile);
    }

    /**
     * If stopRecording has already set the flag, recording never starts and the incoming prepare
     * result is passed on unchanged.
     */
    public synchronized Boolean startRecordingWhenAllowed(Boolean aBoolean) throws Exception {
        if (!this.recordingStopped) {
            this.recordingStartTime = System.currentTimeMillis();
            aBoolean = this.recorder.startRecord();
        }
        return aBoolean;
    }

    public ObservableSource observeAmplitude(Boolean aBoolean) throws Exception {
        return this.recorder.getAmplitude();
    }

    // Recordings shorter than the minimum time get a zero duration.
    public Float stopAndMeasure(Boolean aBoolean) throws Exception {
        if (this.recorder.stopRecord() < 1.0f) {
            // Forcing -1 makes updateDuration return 0 instead of measuring the wall clock.
            this.recordingStartTime = -1;
        }
        return Float.valueOf(updateDuration());
    }

    public int getAudioDurationInMillis() {
        // The fraction is truncated; for example, 2.5 seconds gives 2500.
        return (int) (this.audioDuration * 1000.0f);
    }

    public float getAudioDurationInSeconds() {
        return this.audioDuration;
    }

    public String getAudioFile() {
        return AudioFileUtils.getFilePath(this.recordedFile);
    }

    public void playStopSound(Float aFloat) throws Exception {
        this.audioPlayer.loadAndPlay(AudioResource.create(RawResources.conversations_recording_stop));
    }

    public boolean isRecording() {
        Disposable2 disposable = this.recordingDisposable;
        return disposable != null && !disposable.isDisposed();
    }

    public void onDestroy() {
        this.audioPlayer.release();
    }

    public void playAudio(Callback3 callback3) {
        this.audioPlayer.loadAndPlay(AudioResource.createLocal(this.recordedFile.getPath()), new PlaybackCallbackAdapter(callback3));
    }

    public void restoreInstanceState(Bundle bundle) {
        // These keys must match the ones written in saveInstanceState.
        this.recordedFile = (File) bundle.getSerializable("key.file");
        this.recordingStartTime = bundle.getLong("key.recording.time");
        this.audioDuration = bundle.getFloat("key_file_duration");
    }

    public void saveInstanceState(Bundle bundle) {
        bundle.putSerializable("key.file", this.recordedFile);
        bundle.putLong("key.recording.time", this.recordingStartTime);
        bundle.putFloat("key_file_duration", this.audioDuration);
    }

    // Plays the start sound, prepares and starts the recorder in the background, then streams the amplitude.
    public void startRecording(IntegerCallback<Integer> integerCallback) {
        this.recordingStopped = false;
        Observable observable = Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).doOnNext(this::playStartSound).map(this::prepareRecorder).map(this::startRecordingWhenAllowed).flatMap(this::observeAmplitude).observeOn(MainThreadSchedulers.getMainScheduler());
        // isRecording and stopRecording inspect this disposable; errors go to
        // RecordingErrorHandler.
        this.recordingDisposable = observable.subscribe(new IntegerCallbackAdapter(integerCallback), RecordingErrorHandler.INSTANCE);
    }

    public void stopPlaying() {
        this.audioPlayer.stop();
    }

    public void stopRecording(IntegerCallback<Float> integerCallback) {
        Disposable2 disposable = this.recordingDisposable;
        // Does nothing unless a recording chain is still live.
        if (disposable != null && !disposable.isDisposed()) {
            synchronized (this) {
                this.recordingStopped = true;
            }
            // Disposing ends the amplitude stream before the recorder is stopped on the io
            // scheduler.
            this.recordingDisposable.dispose();
            this.recordingDisposable = null;
            // The stop sound plays only after the duration has been measured, and the duration
            // reaches the callback on the main thread.
            Single single = Single.just(Boolean.TRUE).subscribeOn(Schedulers.io()).map(this::stopAndMeasure).doOnSuccess(this::playStopSound).observeOn(MainThreadSchedulers.getMainScheduler());
            single.subscribe(new FloatCallbackConsumer(integerCallback), RecordingErrorHandler.INSTANCE);
        }
    }
}

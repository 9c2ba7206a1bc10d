/*
 * Drives a 30-second recording timer for a spoken exercise. startTimer subscribes to an RxJava
 * interval that fires every 500 ms starting at once, delivered on the post-execution scheduler.
 * Each tick is turned into whole elapsed seconds and pushed to the view as progress until the
 * limit is reached. At that point the timer disposes itself and tells the view to stop recording.
 * stopTimer disposes the same subscription whenever the screen needs to end early.
 */
package com.pelbeza.android.presentation.course.exercise.spoken;

import com.pelbeza.android.domain.PostExecutionThread;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RecordSpokenExercisePresenter {
    public static final int INTERVAL_PERIOD = 500;
    private static final int SECONDS_IN_MILLIS = 1000;
    private static final int MAX_TIME_IN_SECONDS = 30;
    private Disposable timerSubscription;
    private final RecordSpokenExerciseView view;
    private final PostExecutionThread postExecutionThread;

    public RecordSpokenExercisePresenter(RecordSpokenExerciseView view, PostExecutionThread postExecutionThread) {
        this.view = view;
        this.postExecutionThread = postExecutionThread;
    }

    public void startTimer() {
        // A zero initial delay makes the first tick, numbered 0, arrive immediately, so progress
        // starts at 0 seconds.
        timerSubscription = Observable.interval(0L, INTERVAL_PERIOD, TimeUnit.MILLISECONDS)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tick -> onTimerTick(tick));
    }

    private void onTimerTick(Long tick) throws Exception {
        // The value passed in is the interval's tick count, not a time; tick 3 gives 3 * 500 /
        // 1000 = 1 under integer division.
        long seconds = toSeconds(tick, INTERVAL_PERIOD);

        // Ticks 0 to 59 report progress; tick 60 gives exactly 30 seconds and ends recording.
        if (seconds < MAX_TIME_IN_SECONDS) {
            view.updateProgress(seconds);
        } else {
            stopTimer();
            view.stopRecording();
        }
    }

    private long toSeconds(long tickInMillis, int timePeriodInMillis) {
        return tickInMillis * timePeriodInMillis / SECONDS_IN_MILLIS;
    }

    /**
     * The null check lets stopTimer run before startTimer was ever called.
     */
    private void disposeTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }

    public void stopTimer() {
        disposeTimer();
    }
}

package com.pelbeza.android.common.progress.model;

/**
 * How far a component has been done, from 0 (not started) to 1 (completed).
 */
public class Progress {
    private final double progress;

    public Progress() {
        this(0);
    }

    public Progress(double progress) {
        this.progress = progress;
    }

    public int getProgressInPercentage() {
        return (int) Math.round(progress * 100);
    }

    public boolean isCompleted() {
        return progress >= 1;
    }
}

package com.pelbeza.android.common.progress.model;

import java.io.Serializable;

/**
 * A component's progress, in percent. Only exactly 100 counts as completed.
 */
public class Progress implements Serializable {
    private final int progressInPercentage;

    public Progress() {
        this(0);
    }

    public Progress(int progressInPercentage) {
        this.progressInPercentage = progressInPercentage;
    }

    public int getProgressInPercentage() {
        return this.progressInPercentage;
    }

    public static Progress complete() {
        return new Progress(100);
    }

    public boolean isCompleted() {
        return this.progressInPercentage == 100;
    }
}

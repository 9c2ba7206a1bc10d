package com.pelbeza.android.common.progress.model;

import java.io.Serializable;

/**
 * A component's progress, in percent. Only exactly 100 counts as completed. A lesson's or level's
 * progress is counted in items (completed of total), its percentage following from the counts.
 */
public class Progress implements Serializable {
    private int progressInPercentage;
    private int completedItems;
    private int totalItems;

    public Progress() {
        this(0);
    }

    public Progress(int progressInPercentage) {
        this.progressInPercentage = progressInPercentage;
    }

    public Progress(int completedItems, int totalItems) {
        this.completedItems = completedItems;
        this.totalItems = totalItems;
        int rounded = totalItems == 0 ? 0 : Math.round(completedItems * 100f / totalItems);
        this.progressInPercentage = completedItems < totalItems ? Math.min(99, rounded) : rounded;
    }

    public void addCompletedItems(int items) {
        completedItems += items;
        progressInPercentage = new Progress(completedItems, totalItems).progressInPercentage;
    }

    public void addTotalItems(int items) {
        totalItems += items;
        progressInPercentage = new Progress(completedItems, totalItems).progressInPercentage;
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

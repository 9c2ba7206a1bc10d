/*
 * Notification kinds for lesson downloads, each pairing a string resource title with flags for a
 * progress bar and a stop action; only DOWNLOADING shows progress, and FAILED and COMPLETE have no
 * stop action.
 */
package com.pelbeza.android.course_overview.download;

import unnamed.R;

public enum DownloadNotificationType {
    FAILED(R.string.download_failed, false, false),
    COMPLETE(R.string.download_complete, false, false),
    WAITING(R.string.waiting_for_internet, false, true),
    DOWNLOADING(R.string.download, true, true);

    /**
     * String resource id, not text.
     */
    public final int title;
    public final boolean withProgress;
    public final boolean withStopAction;

    DownloadNotificationType(int title, boolean withProgress, boolean withStopAction) {
        this.title = title;
        this.withProgress = withProgress;
        this.withStopAction = withStopAction;
    }

    public final int getTitle() {
        return this.title;
    }

    public final boolean isWithProgress() {
        return this.withProgress;
    }

    public final boolean isWithStopAction() {
        return this.withStopAction;
    }
}

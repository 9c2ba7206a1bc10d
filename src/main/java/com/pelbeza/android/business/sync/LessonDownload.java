/*
 * Holds one queued lesson's title, picture URL and progress fraction. Title and URL are checked
 * non-null at construction and never change, while LessonsDownloadHelper rewrites the progress.
 */
package com.pelbeza.android.business.sync;

import kotlin.jvm.internal.Intrinsics;

public final class LessonDownload {
    private final String title;
    private final String pictureUrl;
    private float progress;

    public LessonDownload(String title, String pictureUrl, float progress) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        this.title = title;
        this.pictureUrl = pictureUrl;
        this.progress = progress;
    }

    public final String getPictureUrl() {
        return pictureUrl;
    }

    public final float getProgress() {
        return progress;
    }

    public final String getTitle() {
        return title;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Exact float comparison with 1, so only a progress of exactly 1.0 counts as complete.
     */
    public final boolean isComplete() {
        return progress == LessonsDownloadHelper.COMPLETE_PROGRESS;
    }
}

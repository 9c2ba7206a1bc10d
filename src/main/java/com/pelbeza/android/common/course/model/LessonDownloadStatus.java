/*
 * States a lesson's download is reported in, from waiting through checking and downloading to
 * done.
 */
package com.pelbeza.android.common.course.model;

public enum LessonDownloadStatus {
    TO_BE_DOWNLOADED,
    CHECKING,
    DOWNLOADING,
    TO_ANIMATE_COMPLETION,
    DOWNLOADED
}

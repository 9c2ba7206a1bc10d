/*
 * Per-component download callbacks: progress counts, completion and failure.
 */
package com.pelbeza.android.presentation.course.navigation;

public interface DownloadComponentView {
    void onDownloading(String id, int progress, int total);

    void onDownloadComplete(String id);

    void onErrorDownloading(String id);
}

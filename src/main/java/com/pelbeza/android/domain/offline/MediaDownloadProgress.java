/*
 * Holds an immutable pair of counts for media download progress: how many items are downloaded and
 * how many there are in total.
 */
package com.pelbeza.android.domain.offline;

public class MediaDownloadProgress {

    private final int totalCount;
    private final int downloadedCount;

    /**
     * The argument order is downloaded then total, and nothing checks that the downloaded count is
     * non-negative or at most the total.
     */
    public MediaDownloadProgress(int downloadedCount, int totalCount) {

        this.totalCount = totalCount;
        this.downloadedCount = downloadedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }
}

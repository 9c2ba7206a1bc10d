/*
 * Receives per-URL download progress, completion and failure, plus an onLazyLoadNextActivity
 * signal.
 */
package unnamed;

public interface DownloadCallback {
    void onDownloadComplete(String url);
    void onDownloading(String url, int downloaded, int total);
    void onErrorDownloading(String url);
    void onLazyLoadNextActivity();
}

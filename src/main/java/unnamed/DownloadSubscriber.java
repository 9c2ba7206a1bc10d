/*
 * Relays download events for one download id to a callback. Each emitted result reports the
 * downloaded and total counts, and completion and failure go to their own callback methods.
 */
package unnamed;

public class DownloadSubscriber extends BaseObserver<DownloadMediaResult> {
    public final DownloadCallback listener;
    public final String downloadId;

    public DownloadSubscriber(DownloadCallback downloadCallback, String str) {
        this.listener = downloadCallback;
        this.downloadId = str;
    }

    @Override
    public void onComplete() {
        this.listener.onDownloadComplete(this.downloadId);
    }

    @Override
    public void onError(Throwable th) {
        // The base observer's error handling runs before the listener hears of the failure.
        super.onError(th);
        this.listener.onErrorDownloading(this.downloadId);
    }

    @Override
    public void onNext(DownloadMediaResult downloadMediaResult) {
        this.listener.onDownloading(this.downloadId, downloadMediaResult.getDownloadedCount(), downloadMediaResult.getTotalCount());
    }
}

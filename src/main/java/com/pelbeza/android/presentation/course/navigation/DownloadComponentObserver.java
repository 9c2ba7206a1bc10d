/*
 * Forwards the download progress of one component to the view, tagging every callback with the
 * component id given at construction. Each progress item reports the downloaded and total counts.
 * Completion and error each notify the view and then decrement the idling resource holder, so
 * every terminal event releases it once.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.offline.MediaDownloadProgress;

public class DownloadComponentObserver
        extends BaseObservableObserver<MediaDownloadProgress> {

    private final DownloadComponentView view;
    private final String componentId;
    private final IdlingResourceHolder idlingResourceHolder;

    public DownloadComponentObserver(DownloadComponentView view, String componentId, IdlingResourceHolder idlingResourceHolder) {
        this.view = view;
        this.componentId = componentId;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onComplete() {
        view.onDownloadComplete(componentId);
        idlingResourceHolder.decrement("Downloading component finished");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.onErrorDownloading(componentId);
        idlingResourceHolder.decrement("Downloading component finished");
    }

    @Override
    public void onNext(MediaDownloadProgress progress) {
        // Counts are passed through unchanged; a progress of 3 downloaded out of 10 becomes
        // onDownloading(id, 3, 10).
        view.onDownloading(componentId, progress.getDownloadedCount(), progress.getTotalCount());
    }
}

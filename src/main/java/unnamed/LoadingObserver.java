/*
 * Turns a friend-list stream into view actions. A non-empty list is shown, while an empty list or
 * an error closes the view. Completion or an error hides the loading indicator.
 */
package unnamed;

import java.util.List;

public final class LoadingObserver extends BaseObserver<List<Friend>> {
    public final LoadingView2 view;

    public LoadingObserver(LoadingView2 loadingView) {
        this.view = loadingView;
    }

    @Override
    public void onComplete() {
        this.view.hideLoadingView();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.hideLoadingView();
        this.view.close();
    }

    @Override
    public void onNext(List<Friend> list) {
        // An empty list closes the view without showing any data.
        if (!list.isEmpty()) {
            this.view.populateData(list);
        } else {
            this.view.close();
        }
    }
}

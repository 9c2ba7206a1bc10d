/*
 * Reports the end of asset and data removal. On completion the shown asset size is cleared; on
 * error the base class handles it first and then the view shows a removal error.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseCompletableObserver;

public class RemovedAssetsObserver extends BaseCompletableObserver {

    private final EditUserProfileView view;

    public RemovedAssetsObserver(EditUserProfileView view) {
        this.view = view;
    }

    public void onComplete() {
        view.clearAssetsSize();
    }

    public void onError(Throwable e) {
        super.onError(e);
        view.showAssetRemovedError();
    }
}

/*
 * Maps the outcome of the cancel request onto the view: an error calls its failure callback and
 * completion calls its success callback, each after the base class handler.
 */
package com.pelbeza.android.presentation.subscriptions;

import com.pelbeza.android.domain.BaseCompletableObserver;

public final class CancelMySubscriptionObserver extends BaseCompletableObserver {

    private final CancelMySubscriptionView view;

    public CancelMySubscriptionObserver(CancelMySubscriptionView view) {
        this.view = view;
    }

    public final CancelMySubscriptionView getView() {
        return this.view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.onCancelMySubscritionFailed();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        view.onCancelMySubscriptionSucceed();
    }
}

package com.pelbeza.android.domain;

import unnamed.DisposableGroup;

public final class PelbezaCompositeSubscription {
    private final DisposableGroup subscriptions = new DisposableGroup();

    /**
     * Null is ignored, so callers may pass a use case result without checking it.
     */
    public final void add(UseCaseSubscription subscription) {
        if (subscription != null) {
            this.subscriptions.add(subscription.getSubscription());
        }
    }

    public final void unsubscribe() {
        this.subscriptions.clear();
    }
}

/*
 * Collects the disposables of use-case subscriptions so they can be cancelled together.
 */
package com.pelbeza.android.domain;

import io.reactivex.disposables.CompositeDisposable;

public final class PelbezaCompositeSubscription {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public final void add(UseCaseSubscription subscription) {
        // A null subscription is skipped rather than stored.
        if (subscription != null) {
            this.subscriptions.add(subscription.getSubscription());
        }
    }

    public final void unsubscribe() {
        // Clearing disposes the held subscriptions but keeps the container usable, so later add
        // calls still track new ones.
        this.subscriptions.clear();
    }
}

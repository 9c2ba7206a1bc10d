/*
 * Wraps one non-null Disposable from a use case. It can be cancelled directly through unsubscribe,
 * or handed to PelbezaCompositeSubscription, which reads it through getSubscription.
 */
package com.pelbeza.android.domain;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseSubscription {
    private final Disposable subscription;

    public UseCaseSubscription(Disposable subscription) {
        // Null is rejected at construction, so getSubscription and unsubscribe never see it.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
    }

    public final Disposable getSubscription() {
        return this.subscription;
    }

    public final void unsubscribe() {
        this.subscription.dispose();
    }
}

/*
 * Reports the user's active subscription to a view, treating an empty subscription id the same as
 * a load error.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUserActiveSubscriptionObserver extends BaseObservableObserver<ActiveSubscription> {
    private final LoadUserActiveSubscriptionView loadUserActiveSubscriptionView;

    public LoadUserActiveSubscriptionObserver(LoadUserActiveSubscriptionView view) {
        Intrinsics.checkNotNull(view, "view");
        this.loadUserActiveSubscriptionView = view;
    }

    @Override
    public void onError(Throwable e) {
        // The base class onError is not invoked here; the view is only told that the load failed.
        Intrinsics.checkNotNull(e, "e");
        this.loadUserActiveSubscriptionView.onActiveSubscriptionFailed();
    }

    @Override
    public void onNext(ActiveSubscription activeSubscription) {
        Intrinsics.checkNotNull(activeSubscription, "activeSubscription");
        // An empty id counts as no active subscription and takes the failure path.
        if (((CharSequence) activeSubscription.getId()).length() == 0) {
            this.loadUserActiveSubscriptionView.onActiveSubscriptionFailed();
        } else {
            this.loadUserActiveSubscriptionView.onActiveSubscriptionLoaded(activeSubscription);
        }
    }
}

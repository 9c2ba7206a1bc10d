/*
 * Screen callbacks for the cancel subscription flow: loading, dialogs and messages, expiry,
 * renewal or trial details, and analytics events.
 */
package com.pelbeza.android.presentation.subscriptions;

import com.pelbeza.android.common.profile.model.ActiveSubscription;

public interface CancelMySubscriptionView {
    void showOfflineMessage();

    void showCancelDialog();

    void hideCancelButton();

    void onCancelMySubscritionFailed();

    /**
     * Called by CancelMySubscriptionObserver when the cancel request completes; it takes no
     * subscription, unlike the presenter's success handler.
     */
    void onCancelMySubscriptionSucceed();

    void showSubscriptionCancelledMessage();

    void showErrorCancelingSubscription();

    void showRenewalInfo(ActiveSubscription activeSubscription);

    void showExpireInfo(ActiveSubscription activeSubscription);

    void showFreeTrialInfo(ActiveSubscription activeSubscription);

    void showLoading();

    void hideLoading();

    void sendCancelationStartedEvent();

    void sendCancelationSucceededEvent();
}

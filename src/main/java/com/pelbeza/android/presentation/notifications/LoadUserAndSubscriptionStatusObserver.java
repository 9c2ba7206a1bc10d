/*
 * Forwards each loaded user subscription status to the notifications view. It adds no error
 * handling of its own, so failures go to the base observer's onError.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;

public final class LoadUserAndSubscriptionStatusObserver extends BaseObservableObserver<LoadSubscriptionStatusUseCase.UserSubscriptionStatus> {
    private final NotificationsView notificationsView;

    public LoadUserAndSubscriptionStatusObserver(NotificationsView notificationsView) {
        this.notificationsView = notificationsView;
    }

    @Override
    public void onNext(LoadSubscriptionStatusUseCase.UserSubscriptionStatus userAndSubscription) {
        this.notificationsView.onUserAndSubscriptionLoaded(userAndSubscription);
    }
}

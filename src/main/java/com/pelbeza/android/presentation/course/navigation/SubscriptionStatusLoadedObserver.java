/*
 * Turns a loaded subscription status into at most one first-page alert. The checks run in a fixed
 * order: grace period, then account hold, then recovered, and the first match wins. The grace and
 * hold alerts also need ChurnDataSource to allow showing them, and each display increments its own
 * counter there so the data source can limit repeats. A recovered status only refreshes the
 * notifications badge, and any other status does nothing.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusLoadedObserver extends BaseObservableObserver<LoadSubscriptionStatusUseCase.UserSubscriptionStatus> {

    private final FirstPageView view;
    private final ChurnDataSource churnDataSource;

    public SubscriptionStatusLoadedObserver(FirstPageView courseView, ChurnDataSource churnDataSource) {
        Intrinsics.checkNotNull(courseView, "courseView");
        Intrinsics.checkNotNull(churnDataSource, "churnDataSource");

        this.view = courseView;
        this.churnDataSource = churnDataSource;
    }

    @Override
    public void onNext(LoadSubscriptionStatusUseCase.UserSubscriptionStatus subscriptionStatus) {
        Intrinsics.checkNotNull(subscriptionStatus, "subscriptionStatus");

        String userName = subscriptionStatus.getUserName();
        String subscriptionId = subscriptionStatus.getSubscriptionId();

        // With IN_GRACE_PERIOD and shouldDisplayGracePeriodAlert true, the snackbar is shown and
        // its counter raised; if that check returns false, the later branches also fail, because
        // the status matches neither.
        if (isInGracePeriod(subscriptionStatus)) {
            view.createGracePeriodSnackbar(userName, subscriptionId);
            // The counter is raised after the snackbar is created, so it counts alerts actually
            // shown.
            churnDataSource.increaseGracePeriodAlertDisplayedCounter();
        } else if (isOnAccountHold(subscriptionStatus)) {
            view.showAccountHoldDialog(userName, subscriptionId);
            churnDataSource.increaseAccountHoldAlertDisplayedCounter();
        } else if (isRecovered(subscriptionStatus)) {
            view.updateNotificationsBadge();
        }
    }

    private boolean isRecovered(LoadSubscriptionStatusUseCase.UserSubscriptionStatus subscriptionStatus) {
        return subscriptionStatus.getSubscriptionStatus() == SubscriptionStatus.RECOVERED;
    }

    private boolean isOnAccountHold(LoadSubscriptionStatusUseCase.UserSubscriptionStatus subscriptionStatus) {
        // The status is compared first, so shouldDisplayAccountHoldAlert is consulted only for an
        // account-hold status.
        return subscriptionStatus.getSubscriptionStatus() == SubscriptionStatus.ON_ACCOUNT_HOLD
                && churnDataSource.shouldDisplayAccountHoldAlert();
    }

    private boolean isInGracePeriod(LoadSubscriptionStatusUseCase.UserSubscriptionStatus subscriptionStatus) {
        return subscriptionStatus.getSubscriptionStatus() == SubscriptionStatus.IN_GRACE_PERIOD
                && churnDataSource.shouldDisplayGracePeriodAlert();
    }
}

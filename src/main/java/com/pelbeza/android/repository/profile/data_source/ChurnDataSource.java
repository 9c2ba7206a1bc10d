/*
 * Declares storage for a subscription id and its churn states (grace period, account hold, pause),
 * with counters of how often each alert was shown that the shouldDisplay queries can consult.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.common.purchase.model.SubscriptionStatus;

public interface ChurnDataSource {

    void saveSubscriptionId(String subscriptionId);

    String getSubscriptionId();

    void startGracePeriod();

    void startAccountHold();

    void startPausePeriod();

    void userHasRenewed();

    boolean isInAccountHold();

    boolean isInGracePeriod();

    boolean isInPausePeriod();

    SubscriptionStatus getSubscriptionStatus();

    void increaseAccountHoldAlertDisplayedCounter();

    void increaseGracePeriodAlertDisplayedCounter();

    boolean shouldDisplayGracePeriodAlert();

    boolean shouldDisplayAccountHoldAlert();
}

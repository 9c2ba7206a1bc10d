/*
 * Receives either a loaded active subscription or notice that none could be loaded.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.ActiveSubscription;

public interface LoadUserActiveSubscriptionView {
    void onActiveSubscriptionFailed();

    void onActiveSubscriptionLoaded(ActiveSubscription activeSubscription);
}

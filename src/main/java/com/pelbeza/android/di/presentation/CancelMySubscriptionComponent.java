/*
 * Declares the injection entry point for the SubscriptionDetailsActivity screen.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.usersettings.SubscriptionDetailsActivity;

public interface CancelMySubscriptionComponent {

    void inject(SubscriptionDetailsActivity activity);
}

/*
 * Persists subscription churn state in LocalPreferences: the subscription id, three boolean flags
 * for grace period, account hold and pause, and two counters of how often the grace period and
 * account hold alerts were shown. The start methods and userHasRenewed move between states, and
 * getSubscriptionStatus reads them back as one SubscriptionStatus. Each
 * shouldDisplayGracePeriodAlert or shouldDisplayAccountHoldAlert check is paired with its increase
 * call, which counts the alert as shown.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ChurnDataSourceImpl implements ChurnDataSource {
    private final LocalPreferences preferences;

    public ChurnDataSourceImpl(LocalPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.preferences = preferences;
    }

    @Override
    public SubscriptionStatus getSubscriptionStatus() {
        // Account hold takes precedence over grace period, then pause. With no flag set, including
        // on first use, the status is RECOVERED.
        return isInAccountHold() ? SubscriptionStatus.ON_ACCOUNT_HOLD : isInGracePeriod() ? SubscriptionStatus.IN_GRACE_PERIOD : isInPausePeriod() ? SubscriptionStatus.ON_PAUSE_PERIOD : SubscriptionStatus.RECOVERED;
    }

    @Override
    public String getSubscriptionId() {
        // An unset id comes back as the empty string; the check that follows throws if the store
        // returned null.
        String sharedPreferences = preferences.getString("subscription_id.key", "");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences.getString(SUBSCRIPTION_ID_KEY, \"\")");
        return sharedPreferences;
    }

    @Override
    public void saveSubscriptionId(String subscriptionId) {
        // Null is stored as the empty string, so after saving null, getSubscriptionId looks the
        // same as when nothing was ever saved.
        preferences.setString("subscription_id.key", subscriptionId != null ? subscriptionId : "");
    }

    @Override
    public void startGracePeriod() {
        // Each start method writes all three flags, which keeps grace period, account hold and
        // pause mutually exclusive.
        preferences.setBoolean("grace_period.key", true);
        preferences.setBoolean("account_hold.key", false);
        preferences.setBoolean("pause_period.key", false);
    }

    @Override
    public void startAccountHold() {
        preferences.setBoolean("grace_period.key", false);
        preferences.setBoolean("account_hold.key", true);
        preferences.setBoolean("pause_period.key", false);
    }

    @Override
    public boolean isInPausePeriod() {
        // Flags default to false, so each of these checks is false until the matching start method
        // has run.
        return preferences.getBoolean("pause_period.key", false);
    }

    @Override
    public void startPausePeriod() {
        preferences.setBoolean("grace_period.key", false);
        preferences.setBoolean("account_hold.key", false);
        preferences.setBoolean("pause_period.key", true);
    }

    @Override
    public boolean isInGracePeriod() {
        return preferences.getBoolean("grace_period.key", false);
    }

    @Override
    public boolean isInAccountHold() {
        return preferences.getBoolean("account_hold.key", false);
    }

    @Override
    public void userHasRenewed() {
        // Renewal clears the states and resets both alert counters, so the alerts can show again
        // if the user churns later.
        preferences.setBoolean("grace_period.key", false);
        preferences.setBoolean("account_hold.key", false);
        preferences.setBoolean("pause_period.key", false);
        preferences.putInt("grace_period_displayed_counter.key", 0);
        preferences.putInt("account_hold_displayed_counter.key", 0);
    }

    @Override
    public boolean shouldDisplayGracePeriodAlert() {
        // The limit is three: counts 0, 1 and 2 allow the alert. After three increase calls it
        // stays hidden until userHasRenewed sets the count back to 0.
        return preferences.getInt("grace_period_displayed_counter.key", 0) < 3;
    }

    @Override
    public void increaseGracePeriodAlertDisplayedCounter() {
        // A missing counter reads as 0, so the first call stores 1.
        int displayedCounter = preferences.getInt("grace_period_displayed_counter.key", 0);
        preferences.putInt("grace_period_displayed_counter.key", displayedCounter + 1);
    }

    @Override
    public boolean shouldDisplayAccountHoldAlert() {
        // Account hold has its own counter with the same limit of three, so showing one alert does
        // not use up the other's allowance.
        return preferences.getInt("account_hold_displayed_counter.key", 0) < 3;
    }

    @Override
    public void increaseAccountHoldAlertDisplayedCounter() {
        int displayedCounter = preferences.getInt("account_hold_displayed_counter.key", 0);
        preferences.putInt("account_hold_displayed_counter.key", displayedCounter + 1);
    }
}

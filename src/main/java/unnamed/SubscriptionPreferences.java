/*
 * Stores subscription billing state in a preferences store: a subscription id, one flag each for
 * account hold, grace period and pause period, and one alert display counter per state. The start
 * methods clear all three flags before setting one, so at most one flag is true after any of them
 * runs. userHasRenewed clears the flags and resets the counters. getSubscriptionStatus checks
 * account hold, then grace, then pause, and falls back to RECOVERED. Each alert may show while its
 * counter is below 3.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.SubscriptionStatus;

public final class SubscriptionPreferences implements ChurnDataSource {
    public final PreferencesStore2 preferences;

    public SubscriptionPreferences(PreferencesStore2 preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * Sets all three billing flags to false and leaves the counters untouched.
     */
    public final void clearBillingFlags() {
        preferences.setBoolean("account_hold.key", false);
        preferences.setBoolean("grace_period.key", false);
        preferences.setBoolean("pause_period.key", false);
    }

    @Override
    public String getSubscriptionId() {
        // An id that was never saved reads back as the empty-string default, which is also what
        // saveSubscriptionId writes for null.
        String subscriptionId = preferences.getString("subscription_id.key", "");
        Intrinsics.checkNotNullExpressionValue(subscriptionId, "preferences.getString(SUBSCRIPTION_ID_KEY, \"\")");
        return subscriptionId;
    }

    @Override
    public SubscriptionStatus getSubscriptionStatus() {
        // Order decides the result when several flags are true. For example, account hold and
        // grace both set yields ON_ACCOUNT_HOLD, and no flag set yields RECOVERED.
        return isInAccountHold()? SubscriptionStatus.ON_ACCOUNT_HOLD : isInGracePeriod()? SubscriptionStatus.IN_GRACE_PERIOD : isInPausePeriod()? SubscriptionStatus.ON_PAUSE_PERIOD : SubscriptionStatus.RECOVERED;
    }

    @Override
    public boolean hasBillingIssue() {
        return isInAccountHold() || isInGracePeriod() || isInPausePeriod();
    }

    @Override
    public void increaseAccountHoldAlertDisplayedCounter() {
        // A missing counter reads as 0, so the first call stores 1.
        int i = preferences.getInt("account_hold_displayed_counter.key", 0);
        preferences.putInt("account_hold_displayed_counter.key", i + 1);
    }

    @Override
    public void increaseGracePeriodAlertDisplayedCounter() {
        int i = preferences.getInt("grace_period_displayed_counter.key", 0);
        preferences.putInt("grace_period_displayed_counter.key", i + 1);
    }

    @Override
    public void increasePausePeriodAlertDisplayedCounter() {
        int i = preferences.getInt("pause_period_displayed_counter.key", 0);
        preferences.putInt("pause_period_displayed_counter.key", i + 1);
    }

    @Override
    public boolean isInAccountHold() {
        return preferences.getBoolean("account_hold.key", false);
    }

    @Override
    public boolean isInGracePeriod() {
        return preferences.getBoolean("grace_period.key", false);
    }

    @Override
    public boolean isInPausePeriod() {
        return preferences.getBoolean("pause_period.key", false);
    }

    @Override
    public void saveSubscriptionId(String subscriptionId) {
        PreferencesStore2 store = preferences;
        Object obj = subscriptionId;
        if (subscriptionId == null) {
            obj = "";
        }
        store.setString("subscription_id.key", ((String) (obj)));
    }

    @Override
    public boolean shouldDisplayAccountHoldAlert() {
        boolean flag;
        // Counter values 0, 1 and 2 allow the alert. After the third increase the counter reads 3,
        // and the alert stays suppressed until userHasRenewed resets it.
        if (preferences.getInt("account_hold_displayed_counter.key", 0) < 3) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean shouldDisplayGracePeriodAlert() {
        boolean flag;
        if (preferences.getInt("grace_period_displayed_counter.key", 0) < 3) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean shouldDisplayPausePeriodAlert() {
        boolean flag;
        if (preferences.getInt("pause_period_displayed_counter.key", 0) < 3) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void startAccountHold() {
        // Clearing first leaves only the new state set. For example, starting a grace period while
        // on hold drops the hold flag.
        clearBillingFlags();
        preferences.setBoolean("account_hold.key", true);
    }

    @Override
    public void startGracePeriod() {
        clearBillingFlags();
        preferences.setBoolean("grace_period.key", true);
    }

    @Override
    public void startPausePeriod() {
        clearBillingFlags();
        preferences.setBoolean("pause_period.key", true);
    }

    @Override
    public void userHasRenewed() {
        clearBillingFlags();
        // Resetting to 0 lets each alert show up to three more times on a later billing issue.
        preferences.putInt("grace_period_displayed_counter.key", 0);
        preferences.putInt("account_hold_displayed_counter.key", 0);
        preferences.putInt("pause_period_displayed_counter.key", 0);
    }
}

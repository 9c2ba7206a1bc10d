/*
 * Starts ReferralPremiumActivity from the given activity, with the source page put into the intent
 * by IntentExtras.putSourcePage before launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.referral.dashboard_premium_referred.ReferralPremiumActivity;

public final class ReferralPremiumNavigatorKt {
    public static final void launchReferralPremiumActivity(Activity from, SourcePage sourcePage) {
        wz8.e(from, "from");
        wz8.e(sourcePage, "sourcePage");
        Intent intent = new Intent(from, ReferralPremiumActivity.class);
        // The extra must be added before startActivity, since the launched intent carries the
        // extras it had at that point.
        IntentExtras.putSourcePage(intent, sourcePage);
        from.startActivity(intent);
    }
}

/*
 * Opens the premium-plus free-trial paywall from a given activity, putting the learning language
 * into the intent; wz8.e is called on both arguments first with their parameter names.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.premiumplus_freetrial.PremiumPlusFreeTrialPaywallActivity;

public final class PremiumPlusFreeTrialNavigator {
    public static final void launchPremiumPlusFreeTrialPaywallActivity(Activity from, Language language) {
        wz8.e(from, "from");
        wz8.e(language, "language");
        Intent intent = new Intent(from, PremiumPlusFreeTrialPaywallActivity.class);
        IntentExtras.putLearningLanguage(intent, language);
        from.startActivity(intent);
    }
}

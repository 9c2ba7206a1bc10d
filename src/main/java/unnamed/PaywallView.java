/*
 * Contract for the paywall screen: it supplies payment methods, subscriptions and the promotion,
 * and takes purchase, restore, selection and paywall-viewed calls.
 */
package unnamed;

import com.pelbeza.android.domain_model.premium.LearnerTier;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.List;

public interface PaywallView {
    List<PaymentMethodInfo> getPaymentMethodsInfo();

    List<UiSubscription> getPremiumSubscriptions();

    Promotion getPromotion();

    void onRestorePurchases();

    void purchase(Tier tier);

    void sendPaywallViewed(LearnerTier learnerTier);

    void setSelectedSubscription(Tier tier, UiSubscription uiSubscription);

    boolean shouldDisplayRestoreButton();

    final class PaywallViewDefaults {
        /**
         * Returns true for any view passed in.
         */
        public static boolean shouldDisplayRestoreButton(PaywallView paywallView) {
            return true;
        }
    }
}

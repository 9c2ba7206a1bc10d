package unnamed;

import com.pelbeza.android.domain_model.premium.Tier;

/**
 * A screen that learns when the user has become premium, at which tier, or that the purchase
 * could not reach the server.
 */
public interface PremiumView {
    void onUserBecomePremium(Tier premiumTier);

    void showConnectionError();
}

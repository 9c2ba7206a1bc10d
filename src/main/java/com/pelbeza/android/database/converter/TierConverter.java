package com.pelbeza.android.database.converter;

import com.pelbeza.android.domain_model.premium.Tier;

/**
 * Stores a user's tier by its enum name.
 */
public final class TierConverter {

    private TierConverter() {
    }

    public static String toString(Tier tier) {
        return tier.name();
    }

    public static Tier toSubscriptionTier(String string) {
        return Tier.valueOf(string);
    }
}

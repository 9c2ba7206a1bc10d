/*
 * Converts a SubscriptionTier to its constant name and back.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.domain_model.premium.SubscriptionTier;

/**
 * Stores a subscription tier by its enum name.
 */
public final class SubscriptionTierConverter {

    private SubscriptionTierConverter() {
    }

    public static String toString(SubscriptionTier tier) {
        return tier.name();
    }

    public static SubscriptionTier toSubscriptionTier(String string) {
        // valueOf is exact and case-sensitive, so a null or unknown name throws.
        return SubscriptionTier.valueOf(string);
    }
}

/*
 * Parses a variant name string into a SubscriptionVariant through an exact, case-sensitive string
 * switch.
 */
package com.pelbeza.android.common.purchase.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Get specific variant corresponding of subscription string type.
 */
public final class SubscriptionVariantKt {

    private static final String VARIANT_B = "variant_b";
    private static final String VARIANT_C = "variant_c";
    private static final String NORMAL = "normal";

    public static final SubscriptionVariant subscriptionVariantFrom(String type) {
        // Null input is rejected before the switch, which would otherwise throw on a null string.
        Intrinsics.checkNotNullParameter(type, "type");

        final SubscriptionVariant subscriptionVariant;
        switch (type) {
            case VARIANT_B:
                subscriptionVariant = SubscriptionVariant.VARIANT1;
                break;
            case VARIANT_C:
                subscriptionVariant = SubscriptionVariant.VARIANT2;
                break;
            case NORMAL:
                subscriptionVariant = SubscriptionVariant.ORIGINAL;
                break;
            // Unlike fromString-style lookups that return null, an unknown name here throws and
            // names the bad input in the message.
            default:
                throw new IllegalStateException("cannot parse variant " + type);
        }
        return subscriptionVariant;
    }
}

/*
 * Three subscription tier constants with no fields; only their names and ordinals tell them apart.
 */
package com.pelbeza.android.domain_model.premium;

public enum SubscriptionTier {
    LEGACY,
    STANDARD,
    PLUS
}

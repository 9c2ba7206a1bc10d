/*
 * Account tiers whose toString gives a lowercase name that differs from the constant name for two
 * of the three.
 */
package com.pelbeza.android.domain_model.premium;

import kotlin.NoWhenBranchMatchedException;

public enum Tier {
    FREE,
    PREMIUM,
    PREMIUM_PLUS;

    @Override
    public String toString() {
        // PREMIUM prints "standard" and PREMIUM_PLUS prints "plus"; none of the three constants
        // reaches the default branch.
        switch (this) {
            case FREE:
                return "free";
            case PREMIUM:
                return "standard";
            case PREMIUM_PLUS:
                return "plus";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Subscription families keyed by discount percentage. There are three factories: one from a raw
 * percentage, one from a Promotion's DiscountValue, and one from experiment flags. Each falls back
 * to NORMAL when no known discount applies, and each DISCOUNT_n constant carries n as its
 * discountAmount.
 */
package com.pelbeza.android.common.purchase.model;

import com.pelbeza.android.common.purchase.DiscountValue;

import unnamed.Promotion;

public enum SubscriptionFamily {
    NORMAL(0),
    DISCOUNT_20(20),
    DISCOUNT_30(30),
    DISCOUNT_50(50),
    DISCOUNT_60(60);

    public final int discountAmount;

    private SubscriptionFamily(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getDiscountAmount() {
        return this.discountAmount;
    }

    /**
     * Works like DiscountValue.Companion.fromInt. 20, 30, 50 and 60 pick their family, and any
     * other amount, such as 0 or 40, gives NORMAL.
     */
    public static SubscriptionFamily fromDiscountValue(int discountAmount) {
        SubscriptionFamily subscriptionFamily;
        switch (discountAmount) {
            case 20:
                subscriptionFamily = DISCOUNT_20;
                break;
            case 30:
                subscriptionFamily = DISCOUNT_30;
                break;
            case 50:
                subscriptionFamily = DISCOUNT_50;
                break;
            case 60:
                subscriptionFamily = DISCOUNT_60;
                break;
            default:
                subscriptionFamily = NORMAL;
                break;
        }
        return subscriptionFamily;
    }

    /**
     * Maps the promotion's DiscountValue one-to-one. NONE takes the default branch and gives
     * NORMAL.
     */
    public static SubscriptionFamily fromDiscountExperiments(Promotion promotion) {
        DiscountValue discountValue = promotion.getDiscountValue();
        switch (discountValue) {
            case TWENTY:
                return DISCOUNT_20;
            case THIRTY:
                return DISCOUNT_30;
            case FIFTY:
                return DISCOUNT_50;
            case SIXTY:
                return DISCOUNT_60;
            default:
                return NORMAL;
        }
    }

    /**
     * The family of the discount experiment that is on: any of the 50% ones, the annual ones
     * included, gives DISCOUNT_50, then 30, then 20; with none on it is NORMAL.
     */
    public static SubscriptionFamily fromDiscountExperiments(boolean discount20, boolean discount30, boolean discount50, boolean discount50D1Annual, boolean discount50D2Annual) {
        if (discount50 || discount50D1Annual || discount50D2Annual) {
            return DISCOUNT_50;
        }
        if (discount30) {
            return DISCOUNT_30;
        }
        // For example, setting only discount20 and discount30 gives DISCOUNT_30, because the
        // higher checks run first.
        return discount20 ? DISCOUNT_20 : NORMAL;
    }
}

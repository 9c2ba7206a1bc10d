/*
 * Holds the display values for one subscription option as immutable strings and flags, filled in
 * by GoogleSubscriptionUIDomainMapper and read through getters only.
 */
package com.pelbeza.android.ui.purchase.model;

public final class UISubscription {
    private final String subscriptionTitle;
    private final String subtitle;
    private final String formattedPrice;
    private final String recurringInterval;
    private final String formattedPriceBeforeDiscount;
    /**
     * Empty when the mapper finds no longer-than-reference saving.
     */
    private final String moneySaved;
    /**
     * Comes from the mapper's check that this product is longer than the reference product.
     */
    private final boolean enabled;
    private final boolean freeTrial;
    private final String discountAmount;
    /**
     * The full formatted price, while formattedPrice holds the per-period amount.
     */
    private final String formattedSubscriptionPrice;

    /**
     * Most parameters are Strings, so callers must keep this exact order; the compiler cannot
     * catch two of them being swapped.
     */
    public UISubscription(String subscriptionTitle,
                          String subtitle,
                          String formattedPrice,
                          String recurringInterval,
                          String formattedPriceBeforeDiscount,
                          String moneySaved,
                          boolean enabled,
                          boolean freeTrial,
                          String discountAmount,
                          String formattedSubscriptionPrice) {
        this.subscriptionTitle = subscriptionTitle;
        this.subtitle = subtitle;
        this.formattedPrice = formattedPrice;
        this.recurringInterval = recurringInterval;
        this.formattedPriceBeforeDiscount = formattedPriceBeforeDiscount;
        this.moneySaved = moneySaved;
        this.enabled = enabled;
        this.freeTrial = freeTrial;
        this.discountAmount = discountAmount;
        this.formattedSubscriptionPrice = formattedSubscriptionPrice;
    }

    public final String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final String getRecurringInterval() {
        return recurringInterval;
    }

    public final String getFormattedPriceBeforeDiscount() {
        return formattedPriceBeforeDiscount;
    }

    public final String getMoneySaved() {
        return moneySaved;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isFreeTrial() {
        return freeTrial;
    }

    public final String getDiscountAmount() {
        return discountAmount;
    }

    public final String getFormattedSubscriptionPrice() {
        return formattedSubscriptionPrice;
    }

}

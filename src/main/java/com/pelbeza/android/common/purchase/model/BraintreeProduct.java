/*
 * Describes a product by id, billing period, family, free-trial flag and variant, and offers tests
 * for pairing it with a Product. The period predicates and equality tolerate a null id or period.
 * getDiscountAmount and the two match methods dereference the family or period directly. matches
 * needs family, period length, trial flag and variant to agree. partiallyMatches drops the variant
 * test, so callers can fall back to it when no exact match exists.
 */
package com.pelbeza.android.common.purchase.model;

import java.io.Serializable;

public class BraintreeProduct implements Serializable {

    private final String subscriptionId;
    private final SubscriptionPeriod subscriptionPeriod;
    private final SubscriptionFamily subscriptionFamily;
    private final boolean freeTrial;

    private final SubscriptionVariant subscriptionVariant;

    public BraintreeProduct(String subscriptionId, SubscriptionPeriod subscriptionPeriod,
            SubscriptionFamily subscriptionFamily, boolean isFreeTrial,
            SubscriptionVariant subscriptionVariant) {
        this.subscriptionId = subscriptionId;
        this.subscriptionPeriod = subscriptionPeriod;
        this.subscriptionFamily = subscriptionFamily;
        this.freeTrial = isFreeTrial;

        this.subscriptionVariant = subscriptionVariant;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public SubscriptionPeriod getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public SubscriptionFamily getSubscriptionFamily() {
        return subscriptionFamily;
    }

    public boolean isFreeTrial() {
        return freeTrial;
    }

    public boolean isMonthly() {
        return (subscriptionPeriod != null) && subscriptionPeriod.isMonthly();
    }

    public boolean isSixMonthly() {
        return (subscriptionPeriod != null) && subscriptionPeriod.isSixMonthly();
    }

    public boolean isYearly() {
        return (subscriptionPeriod != null) && subscriptionPeriod.isYearly();
    }

    /**
     * Throws NullPointerException when the family is null; a family discount of 30 gives "-30%".
     */
    public String getDiscountAmount() {
        return "-" + String.valueOf(subscriptionFamily.getDiscountAmount()) + "%";
    }

    /**
     * Only id, period and family take part, so two instances that differ only in free-trial flag
     * or variant are equal; hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BraintreeProduct braintreeProduct = (BraintreeProduct) o;

        if (subscriptionId != null ? !subscriptionId.equals(braintreeProduct.subscriptionId)
                : braintreeProduct.subscriptionId != null) return false;
        if (subscriptionPeriod != null ? !subscriptionPeriod.equals(
                braintreeProduct.subscriptionPeriod) : braintreeProduct.subscriptionPeriod != null)
            return false;
        if (subscriptionFamily != braintreeProduct.subscriptionFamily) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = subscriptionId != null ? subscriptionId.hashCode() : 0;
        result = 31 * result + (subscriptionPeriod != null ? subscriptionPeriod.hashCode() : 0);
        result = 31 * result + (subscriptionFamily != null ? subscriptionFamily.hashCode() : 0);
        return result;
    }

    /**
     * Only the period's unit count is compared, not its unit, so 12 months and 12 of another unit
     * match; a null period on either side throws NullPointerException.
     */
    public boolean matches(Product product) {
        return product.getSubscriptionFamily() == subscriptionFamily
                && product.getSubscriptionPeriod().getUnitAmount() == subscriptionPeriod.getUnitAmount()
                && product.isFreeTrial() == freeTrial
                && product.getSubscriptionVariant() == subscriptionVariant;
    }

    /**
     * Same test as matches minus the variant check.
     */
    public boolean partiallyMatches(Product product) {
        return product.getSubscriptionFamily() == subscriptionFamily
                && product.getSubscriptionPeriod().getUnitAmount() == subscriptionPeriod.getUnitAmount()
                && product.isFreeTrial() == freeTrial;
    }
}

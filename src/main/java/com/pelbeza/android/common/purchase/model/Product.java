/*
 * Immutable-style description of a purchasable subscription: price, currency, trial flag, period,
 * family, market and variant, plus one mutable Braintree id set after construction. Period-based
 * helpers fall back to defaults when the period is null. Discount helpers read the family's
 * discount and need a non-null family. PRODUCT_COMPARATOR sorts products by period through
 * SubscriptionPeriod.compareTo. equals covers more fields than hashCode, but every field hashed is
 * also compared, so equal products hash alike.
 */
package com.pelbeza.android.common.purchase.model;

import java.io.Serializable;
import java.util.Comparator;

public class Product implements Serializable {

    /**
     * Orders products from shorter to longer period; a product with a null period throws
     * NullPointerException when sorted.
     */
    public static final Comparator<Product> PRODUCT_COMPARATOR = (lhs, rhs) -> Product.compareByPeriod(lhs, rhs);
    private final String subscriptionId;
    private final String mName;
    private final String description;
    private final String currencyCode;
    private final double priceAmount;
    private final boolean freeTrial;
    private final SubscriptionPeriod subscriptionPeriod;
    private final SubscriptionFamily subscriptionFamily;
    private final SubscriptionMarket subscriptionMarket;
    private final SubscriptionVariant subscriptionVariant;
    /**
     * Only non-final field; it is left out of equals and hashCode, so setting it does not change a
     * product's identity in hashed collections.
     */
    private String braintreeId;

    public Product(String subscriptionId, String name, String description, double priceAmount,
            boolean isFreeTrial, String currencyCode, SubscriptionPeriod subscriptionPeriod,
            SubscriptionFamily subscriptionFamily, SubscriptionMarket subscriptionMarket,
            SubscriptionVariant subscriptionVariant) {

        this.subscriptionId = subscriptionId;
        mName = name;
        this.description = description;
        this.currencyCode = currencyCode;
        this.priceAmount = priceAmount;
        this.freeTrial = isFreeTrial;
        this.subscriptionPeriod = subscriptionPeriod;
        this.subscriptionFamily = subscriptionFamily;
        this.subscriptionMarket = subscriptionMarket;
        this.subscriptionVariant = subscriptionVariant;
    }

    private static int compareByPeriod(Product lhs, Product rhs) {
        return lhs.getSubscriptionPeriod().compareTo(rhs.getSubscriptionPeriod());
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getPriceAmount() {
        return priceAmount;
    }

    public SubscriptionPeriod getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return description;
    }

    public SubscriptionMarket getSubscriptionMarket() {
        return subscriptionMarket;
    }

    public SubscriptionFamily getSubscriptionFamily() {
        return subscriptionFamily;
    }

    /**
     * With no period a product counts as one interval; a 6-month period gives 6.
     */
    public int getIntervalCount() {
        if (subscriptionPeriod == null) {
            return 1;
        }
        return subscriptionPeriod.getUnitAmount();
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

    public String getSubscriptionLabel() {
        if (subscriptionPeriod == null) {
            return "";
        } else {
            return subscriptionPeriod.getLabel();
        }
    }

    public SubscriptionVariant getSubscriptionVariant() {
        return subscriptionVariant;
    }

    /**
     * Falls back to MONTH when no period is set, matching the one-interval default of
     * getIntervalCount.
     */
    public SubscriptionPeriodUnit getSubscriptionPeriodUnit() {
        if (subscriptionPeriod == null) {
            return SubscriptionPeriodUnit.MONTH;
        } else {
            return subscriptionPeriod.getSubscriptionPeriodUnit();
        }
    }

    /**
     * Scales the price by a factor just under 0.7, so 10.0 gives 6.99999988079071 rather than
     * exactly 7.0.
     */
    public double getPriceAmountWithSubscriptionPercentage() {
        return getPriceAmount() * 0.699999988079071;
    }

    /**
     * A family discount of 25 yields "-25%"; a null family throws NullPointerException.
     */
    public String getDiscountAmountFormatted() {
        return "-" + String.valueOf(subscriptionFamily.getDiscountAmount()) + "%";
    }

    public int getDiscountAmount() {
        return subscriptionFamily.getDiscountAmount();
    }

    public String getBraintreeId() {
        return braintreeId;
    }

    /**
     * Returns this so the id can be set in a construction chain.
     */
    public Product setBraintreeId(String braintreeId) {
        this.braintreeId = braintreeId;
        return this;
    }

    /**
     * braintreeId and freeTrial are not compared; the variant check calls equals on this product's
     * variant, so a null variant here throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product product = (Product) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash below.
        if (Double.compare(product.priceAmount, priceAmount) != 0) return false;
        if (subscriptionMarket != product.subscriptionMarket) return false;
        if (subscriptionId != null ? !subscriptionId.equals(product.subscriptionId)
                : product.subscriptionId != null) return false;
        if (mName != null ? !mName.equals(product.mName) : product.mName != null) return false;
        if (description != null ? !description.equals(product.description)
                : product.description != null) return false;
        if (currencyCode != null ? !currencyCode.equals(product.currencyCode)
                : product.currencyCode != null) return false;
        if (subscriptionPeriod != null ? !subscriptionPeriod.equals(product.subscriptionPeriod)
                : product.subscriptionPeriod != null) return false;
        // Variant is compared but not hashed; that keeps hashCode consistent because hashing fewer
        // fields never splits equal objects.
        if (!subscriptionVariant.equals(product.getSubscriptionVariant())) return false;
        if (subscriptionFamily != product.subscriptionFamily) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = subscriptionId != null ? subscriptionId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);

        // Folds the 64-bit pattern of the price into an int by XORing its high and low halves.
        temp = Double.doubleToLongBits(priceAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        result = 31 * result + (subscriptionPeriod != null ? subscriptionPeriod.hashCode() : 0);
        result = 31 * result + (subscriptionFamily != null ? subscriptionFamily.hashCode() : 0);
        result = 31 * result + (subscriptionMarket != null ? subscriptionMarket.hashCode() : 0);
        return result;

    }

    @Override
    public String toString() {
        // Includes braintreeId and variant even though equals treats them differently.
        return "Product{" +
                "mSubscriptionId='" + subscriptionId + '\'' +
                ", mName='" + mName + '\'' +
                ", mDescription='" + description + '\'' +
                ", mCurrencyCode='" + currencyCode + '\'' +
                ", mPriceAmount=" + priceAmount +
                ", mIsFreeTrial=" + freeTrial +
                ", mSubscriptionPeriod=" + subscriptionPeriod +
                ", mSubscriptionFamily=" + subscriptionFamily +
                ", mSubscriptionMarket=" + subscriptionMarket +
                ", mBraintreeId='" + braintreeId + '\'' +
                ", variant='" + subscriptionVariant + '\'' +
                '}';
    }

    public boolean isGoogleSubscription() {
        return subscriptionMarket == SubscriptionMarket.GOOGLE_PLAY;
    }
}

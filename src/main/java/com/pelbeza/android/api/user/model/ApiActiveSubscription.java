/*
 * Holds the user's active subscription as parsed from JSON: the product id, the type, the next
 * charge value, the cancel and free-trial flags, the market, and the payment amount and currency
 * kept as strings. Getters return the stored values as they are, except getCancellationUrl, which
 * reaches into the nested cancellation data. The second constructor fills some arguments with
 * defaults chosen by a bit mask and then passes everything to the first.
 */
package com.pelbeza.android.api.user.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * JSON model of the user's active subscription. Each field is read from the key named in its
 * SerializedName annotation.
 */
public final class ApiActiveSubscription {
    @SerializedName("productId")
    private final String id;
    @SerializedName("subscriptionType")
    private final String subscriptionType;
    @SerializedName("next_charge")
    private final long nextCharge;
    @SerializedName("cancelled")
    private final boolean cancelled;
    @SerializedName("market")
    private final String market;
    @SerializedName("paymentAmount")
    private final String paymentAmount;
    @SerializedName("paymentCurrency")
    private final String paymentCurrency;
    @SerializedName("cancellationData")
    private ApiActiveSubscriptionCancellationData cancellationData;
    @SerializedName("inAppCancellation")
    private final boolean inAppCancellation;
    @SerializedName("inFreeTrial")
    private final boolean inFreeTrial;

    public final String getId() {
        return this.id;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    /**
     * Returns the raw "next_charge" value with no unit conversion.
     */
    public final long getNextChargingTime() {
        return this.nextCharge;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final String getMarket() {
        return this.market;
    }

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getPaymentCurrency() {
        return this.paymentCurrency;
    }

    /**
     * Reads the value stored from the "inAppCancellation" key, even though the getter's name
     * differs from the field's name.
     */
    public final boolean isInAppCancellable() {
        return this.inAppCancellation;
    }

    public final boolean isInFreeTrial() {
        return this.inFreeTrial;
    }

    /**
     * Returns null when there is no cancellation data, and otherwise returns the url that the data
     * holds.
     */
    public final String getCancellationUrl() {
        ApiActiveSubscriptionCancellationData apiActiveSubscriptionCancellationData = this.cancellationData;
        String url = apiActiveSubscriptionCancellationData != null ? apiActiveSubscriptionCancellationData.getUrl() : null;
        return url;
    }

    /**
     * This constructor leaves cancellationData unset, so getCancellationUrl returns null for
     * instances built here.
     */
    public ApiActiveSubscription(String id, String subscriptionType, long nextCharge, boolean cancelled, String market, String paymentAmount, String paymentCurrency, boolean inAppCancellable, boolean inFreeTrial) {
        this.id = id;
        this.subscriptionType = subscriptionType;
        this.nextCharge = nextCharge;
        this.cancelled = cancelled;
        this.market = market;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
        this.inAppCancellation = inAppCancellable;
        this.inFreeTrial = inFreeTrial;
    }

    // Bits in defaultsMask select default values for the optional arguments
    public ApiActiveSubscription(String id, String subscriptionType, long nextCharge, boolean cancelled, String market, String paymentAmount, String paymentCurrency, boolean inAppCancellable, boolean inFreeTrial, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 resets cancelled to false and bit 16 sets market to null. Bits 128 and 256 reset
        // the last two flags to false. Every other argument passes through unchanged. With mask
        // 24, for example, cancelled becomes false and market becomes null, whatever values were
        // passed.
        this(id, subscriptionType, nextCharge, (defaultsMask & 8) != 0 ? false : cancelled, (defaultsMask & 16) != 0 ? null : market, paymentAmount, paymentCurrency, (defaultsMask & 128) != 0 ? false : inAppCancellable, (defaultsMask & 256) != 0 ? false : inFreeTrial);
    }
}

/*
 * Abstract Gson base for API products that bill over an interval. It holds the price, currency,
 * display price, id, name and the interval fields that SubscriptionPeriodApiDomainMapper reads.
 * Fields are package-private and have no setters, so their values come from the constructor or
 * from Gson filling them by the annotated keys.
 */
package com.pelbeza.android.api.purchase.model;

import com.google.gson.annotations.SerializedName;

public abstract class ApiProductWithInterval {
    @SerializedName("amount")
    int amount;
    @SerializedName("currency")
    String currency;
    @SerializedName("displayPrice")
    String displayPrice;
    @SerializedName("id")
    String id;
    @SerializedName("interval")
    String interval;
    @SerializedName("interval_count")
    int intervalCount;
    @SerializedName("name")
    String mName;

    public ApiProductWithInterval(String id, int amount, String currency, String name, String interval, int intervalCount, String displayPrice) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.mName = name;
        this.interval = interval;
        this.intervalCount = intervalCount;
        this.displayPrice = displayPrice;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Read by the Stripe mapper, which divides it by 100 to get the domain price.
     */
    public int getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getName() {
        return this.mName;
    }

    public String getInterval() {
        return this.interval;
    }

    public int getIntervalCount() {
        return this.intervalCount;
    }

    public String getDisplayPrice() {
        return this.displayPrice;
    }
}

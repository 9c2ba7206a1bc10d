/*
 * Stripe variant of the interval product. It adds the statement descriptor that the Stripe mapper
 * uses as the product description.
 */
package com.pelbeza.android.api.purchase.model;

import com.google.gson.annotations.SerializedName;

public class ApiStripeProduct extends ApiProductWithInterval {
    @SerializedName("statement_descriptor")
    String statementDescriptor;

    /**
     * Leaves the descriptor null; only Gson parsing fills it.
     */
    public ApiStripeProduct(String id, int amount, String currency, String name, String interval, int intervalCount, String displayPrice) {
        super(id, amount, currency, name, interval, intervalCount, displayPrice);
    }

    public String getDescription() {
        return this.statementDescriptor;
    }
}

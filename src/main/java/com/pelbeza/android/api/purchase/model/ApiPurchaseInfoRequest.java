/*
 * Mutable Gson body that describes one store purchase: order and product ids, package, token,
 * transaction value and currency as strings, plus a numeric purchase time.
 */
package com.pelbeza.android.api.purchase.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiPurchaseInfoRequest {

    @SerializedName("currency")
    public String currency;

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("productId")
    public String productId;

    /**
     * This is a primitive long, so it can never serialize as null; its unit and epoch are whatever
     * the caller supplies.
     */
    @SerializedName("purchaseTime")
    public long purchaseTime;

    @SerializedName("purchaseToken")
    public String purchaseToken;

    @SerializedName("transactionValue")
    public String transactionValue;

    /**
     * No argument is validated. The long purchaseTime sits fourth, between productId and
     * purchaseToken.
     */
    public ApiPurchaseInfoRequest(String orderId, String packageName, String productId, long purchaseTime, String purchaseToken, String transactionValue, String currency) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.transactionValue = transactionValue;
        this.currency = currency;
    }
}

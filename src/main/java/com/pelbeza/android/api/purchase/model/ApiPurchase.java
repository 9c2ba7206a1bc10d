/*
 * Mutable Gson wrapper that pairs one purchase detail object with its signature string; neither
 * argument is null-checked.
 */
package com.pelbeza.android.api.purchase.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiPurchase {

    @SerializedName("purchaseInfo")
    public ApiPurchaseInfoRequest purchaseInfo;

    @SerializedName("signature")
    public String signature;

    public ApiPurchase(ApiPurchaseInfoRequest purchaseInfo, String signature) {
        this.purchaseInfo = purchaseInfo;
        this.signature = signature;
    }
}

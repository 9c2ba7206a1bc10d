/*
 * Gson request body that batches ApiPurchase entries with two flags, "restore_purchases" and
 * "upgrade". The getter returns the stored list itself.
 */
package com.pelbeza.android.api.purchase.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiPurchaseUpload {

    /**
     * Serialized under "purchases"; the constructor stores the caller's list as given rather than
     * copying it.
     */
    @SerializedName("purchases")
    public List<ApiPurchase> mApiPurchaseList;

    @SerializedName("restore_purchases")
    public boolean restore;

    @SerializedName("upgrade")
    public boolean upgrade;

    public ApiPurchaseUpload(boolean restore, boolean upgrade, List<ApiPurchase> apiPurchaseList) {
        this.restore = restore;
        this.upgrade = upgrade;
        this.mApiPurchaseList = apiPurchaseList;
    }

    public List<ApiPurchase> getApiPurchaseList() {
        return this.mApiPurchaseList;
    }

    public boolean isRestore() {
        return this.restore;
    }

    public boolean isUpgrade() {
        return this.upgrade;
    }
}

/*
 * Wraps the set stored under the JSON key "mobile". The getter returns that same set, or null if
 * it was never set.
 */
package com.pelbeza.android.api.user.model;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class ApiInAppPurchases {

    @SerializedName("mobile")
    private Set<String> mobilePurchases;

    public Set<String> getMobilePurchases() {
        return mobilePurchases;
    }
}

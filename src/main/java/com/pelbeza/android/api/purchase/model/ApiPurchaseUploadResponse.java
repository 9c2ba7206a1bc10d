/*
 * Gson model of a purchase upload reply, reading only its "error" object, which is null when
 * absent.
 */
package com.pelbeza.android.api.purchase.model;

import com.pelbeza.android.api.ApiResponseError;

import com.google.gson.annotations.SerializedName;

public class ApiPurchaseUploadResponse {
    @SerializedName("error")
    private ApiResponseError error;

    public ApiResponseError getError() {
        return this.error;
    }
}

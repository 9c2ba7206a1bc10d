package com.pelbeza.android.api.purchase.model;

import com.pelbeza.android.api.ApiResponseError;

import unnamed.JsonField;

public class ApiPurchaseUploadResponse {
    /**
     * Holds the response's "error" object as parsed from JSON.
     */
    @JsonField("error")
    private ApiResponseError error;

    public ApiResponseError getError() {
        return this.error;
    }
}

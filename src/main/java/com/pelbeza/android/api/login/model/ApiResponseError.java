/*
 * Gson model of an error body that exposes its "applicationCode" string, which is null when the
 * key is absent.
 */
package com.pelbeza.android.api.login.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponseError {
    @SerializedName("applicationCode")
    private String applicationCode;

    public String getApplicationCode() {
        return applicationCode;
    }
}

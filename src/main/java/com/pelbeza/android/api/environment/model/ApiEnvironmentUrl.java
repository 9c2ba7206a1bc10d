/*
 * Gson model wrapping a single "url" string, unwrapped by ApiEnvironment's getters.
 */
package com.pelbeza.android.api.environment.model;

import com.google.gson.annotations.SerializedName;

public class ApiEnvironmentUrl {
    @SerializedName("url")
    private String url;

    public ApiEnvironmentUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

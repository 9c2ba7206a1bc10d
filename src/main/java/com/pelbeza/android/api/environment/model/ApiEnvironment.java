/*
 * Gson model of one environment entry, holding three URL objects under "drupal", "api" and
 * "symfony"; its getters unwrap each one to the plain URL string the mapper needs.
 */
package com.pelbeza.android.api.environment.model;

import com.google.gson.annotations.SerializedName;

public class ApiEnvironment {
    @SerializedName("drupal")
    ApiEnvironmentUrl drupalEnvironmentUrl;

    @SerializedName("api")
    ApiEnvironmentUrl apiEnvironmentUrl;

    @SerializedName("symfony")
    ApiEnvironmentUrl symfonyEnvironmentUrl;

    public ApiEnvironment(ApiEnvironmentUrl drupalEnvironmentUrl, ApiEnvironmentUrl apiEnvironmentUrl, ApiEnvironmentUrl symfonyEnvironmentUrl) {
        this.drupalEnvironmentUrl = drupalEnvironmentUrl;
        this.apiEnvironmentUrl = apiEnvironmentUrl;
        this.symfonyEnvironmentUrl = symfonyEnvironmentUrl;
    }

    /**
     * Each getter dereferences its field, so an entry missing that key throws NullPointerException
     * instead of returning null.
     */
    public String getDrupalApiEnvironmentUrl() {
        return drupalEnvironmentUrl.getUrl();
    }

    public String getApiEnvironmentUrl() {
        return apiEnvironmentUrl.getUrl();
    }

    public String getSymfonyApiEnvironmentUrl() {
        return symfonyEnvironmentUrl.getUrl();
    }
}

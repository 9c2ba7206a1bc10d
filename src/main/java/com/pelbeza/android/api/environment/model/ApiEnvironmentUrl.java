package com.pelbeza.android.api.environment.model;

import unnamed.JsonName;

/**
 * Wrapper matching the JSON shape {"url": ...} inside each environment entry.
 */
public class ApiEnvironmentUrl {
    @JsonName("url")
    private String url;

    public ApiEnvironmentUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

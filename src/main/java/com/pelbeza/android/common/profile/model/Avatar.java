/*
 * Serializable pair of avatar URLs with a validity flag; the small URL falls back to the original
 * one when it is absent.
 */
package com.pelbeza.android.common.profile.model;

import java.io.Serializable;

public final class Avatar implements Serializable {
    private final String originalUrl;
    private final String smallUrl;
    private final boolean valid;

    public Avatar(String smallUrl, String originalUrl, boolean valid) {
        this.smallUrl = smallUrl;
        this.originalUrl = originalUrl;
        this.valid = valid;
    }

    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final String getSmallUrl() {
        String smallUrl = this.smallUrl;
        // Only null triggers the fallback, and originalUrl may itself be null. An empty smallUrl
        // is returned as is.
        return smallUrl == null ? this.originalUrl : smallUrl;
    }
}

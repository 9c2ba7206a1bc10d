/*
 * Gives avatar urls in two sizes, and neither getter ever returns null.
 */
package com.pelbeza.android.api.user.model;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.annotations.SerializedName;

public class ApiAvatar {

    @SerializedName("original")
    private String originalUrl;

    @SerializedName("small")
    private String smallUrl;

    public String getOriginalUrl() {
        // isEmpty is true for both null and "", so either case returns "".
        if (StringUtils.isEmpty(originalUrl)) {
            return "";
        } else {
            return originalUrl;
        }
    }

    public String getSmallUrl() {
        if (StringUtils.isEmpty(smallUrl)) {
            // Falls back to the original url, which may itself be "".
            return getOriginalUrl();
        } else {
            return smallUrl;
        }
    }
}

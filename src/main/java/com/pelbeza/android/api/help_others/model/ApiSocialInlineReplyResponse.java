package com.pelbeza.android.api.help_others.model;

import unnamed.SerializedName;

/**
 * Only the id key is read from the inline reply response.
 */
public class ApiSocialInlineReplyResponse {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}

/*
 * Gson-mapped response whose only content is the "id" string, which is null when the key is
 * absent.
 */
package com.pelbeza.android.api.help_others.model;

import com.google.gson.annotations.SerializedName;

public class ApiSocialInlineReplyResponse {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}

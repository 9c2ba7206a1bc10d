/*
 * Gson-mapped response body that carries one flag, read from the "deleted" JSON key.
 */
package com.pelbeza.android.api.help_others.model;

import com.google.gson.annotations.SerializedName;

public class ApiFlaggedAbuseResponse {
    @SerializedName("deleted")
    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }
}

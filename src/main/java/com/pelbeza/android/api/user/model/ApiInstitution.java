/*
 * Exposes the single "specific_content" flag, which is false unless it was set to true.
 */
package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

public final class ApiInstitution {

    @SerializedName("specific_content")
    private boolean specificContent;

    public final boolean isSpecificContent() {
        return specificContent;
    }
}

package com.pelbeza.android.api.user.model;

import unnamed.JsonKey;

/**
 * The flag defaults to false when it is never set.
 */
public final class ApiInstitution {

    @JsonKey("specific_content")
    private boolean specificContent;

    public final boolean isSpecificContent() {
        return specificContent;
    }
}

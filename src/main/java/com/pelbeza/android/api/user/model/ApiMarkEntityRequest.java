/*
 * Gson body that flags or unflags an entity for a user in a given language.
 */
package com.pelbeza.android.api.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiMarkEntityRequest {

    @SerializedName("id")
    public final String mEntityId;

    @SerializedName("lang")
    public final String mLanguage;

    @SerializedName("op")
    public final String mOperation;

    @SerializedName("uid")
    public final String mUserId;

    public ApiMarkEntityRequest(String userId, String language, String entityId, boolean flagged) {
        this.mUserId = userId;
        this.mLanguage = language;
        this.mEntityId = entityId;
        // The boolean becomes the "op" string: true sends "flag" and false sends "unflag".
        this.mOperation = flagged ? "flag" : "unflag";
    }
}

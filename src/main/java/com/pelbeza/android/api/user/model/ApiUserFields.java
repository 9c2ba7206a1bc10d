/*
 * Immutable Gson body of editable profile fields: name, about-me text and country. None of them is
 * checked, so any may be null.
 */
package com.pelbeza.android.api.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ApiUserFields {

    @SerializedName("aboutMe")
    public final String aboutMe;

    /**
     * countryCode goes over the wire as "country".
     */
    @SerializedName("country")
    public final String countryCode;

    @SerializedName("name")
    public final String name;

    public ApiUserFields(String name, String aboutMe, String countryCode) {
        this.name = name;
        this.aboutMe = aboutMe;
        this.countryCode = countryCode;
    }

    public final String getAboutMe() {
        return this.aboutMe;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getName() {
        return this.name;
    }

    public ApiUserFields() {
        // Mask 7 sets bits 1, 2 and 4, which nulls all three fields. Gson omits null fields by
        // default, so an instance built this way serializes as an empty object unless Gson is
        // configured otherwise.
        this(null, null, null, 7, null);
    }

    // Each set mask bit replaces the matching argument with null
    public ApiUserFields(String name, String aboutMe, String countryCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : aboutMe, (mask & 4) != 0 ? null : countryCode);
    }
}

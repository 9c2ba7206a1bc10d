/*
 * Immutable Gson-mapped recommended friend: a string uid, name, city, country, avatar and a
 * spoken/learning languages object. The constructor enforces non-null uid, country and languages
 * through Kotlin's checkNotNull before it assigns anything. Name, city and avatar may be null.
 * Getters return the fields unchanged.
 */
package com.pelbeza.android.api.friends.model;

import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class ApiRecommendedFriend {

    @SerializedName("uid")
    private final String uid;

    @SerializedName("name")
    private final String name;

    @SerializedName("city")
    private final String city;

    @SerializedName("country")
    private final String country;

    @SerializedName("avatar")
    private final String avatar;

    @SerializedName("languages")
    private final ApiRecommendedFriendLanguages languages;

    public ApiRecommendedFriend(String uid, String name, String city, String country,
                                String avatar, ApiRecommendedFriendLanguages languages) {
        // The checks run before any field is set, so a null uid, country or languages ends
        // construction with an exception and no partly built object escapes. Name, city and avatar
        // are not checked.
        checkNotNull(uid, "uid");
        checkNotNull(country, "country");
        checkNotNull(languages, "languages");

        this.uid = uid;
        this.name = name;
        this.city = city;
        this.country = country;
        this.avatar = avatar;
        this.languages = languages;
    }

    public final String getUid() {
        return uid;
    }

    public final String getName() {
        return name;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final ApiRecommendedFriendLanguages getLanguages() {
        return languages;
    }
}

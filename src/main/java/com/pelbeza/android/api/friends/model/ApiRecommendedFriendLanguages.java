/*
 * Gson-mapped pair of language lists for a recommended friend, keyed "spoken" and "learning"; the
 * constructor rejects null for either list.
 */
package com.pelbeza.android.api.friends.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class ApiRecommendedFriendLanguages {

    @SerializedName("spoken")
    private final List<String> spokenLanguages;

    @SerializedName("learning")
    private final List<String> learningLanguages;

    public ApiRecommendedFriendLanguages(List<String> spoken, List<String> learning) {
        checkNotNull(spoken, "spoken");
        checkNotNull(learning, "learning");

        // The lists are stored as given, not copied, so later changes made by the caller show
        // through the getters.
        spokenLanguages = spoken;
        learningLanguages = learning;
    }

    public final List<String> getSpoken() {
        return spokenLanguages;
    }

    public final List<String> getLearning() {
        return learningLanguages;
    }
}

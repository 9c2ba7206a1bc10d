/*
 * Gson-mapped wrapper for the list under "recommended_friends". Only the constructor rejects a
 * null list, through Kotlin's checkNotNull.
 */
package com.pelbeza.android.api.friends.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class ApiFriendRecommendationResponse {

    @SerializedName("recommended_friends")
    private final List<ApiRecommendedFriend> recommendedFriends;

    public ApiFriendRecommendationResponse(List<ApiRecommendedFriend> apiFriendRequests) {
        checkNotNull(apiFriendRequests, "apiFriendRequests");
        this.recommendedFriends = apiFriendRequests;
    }

    /**
     * Returns the list stored under "recommended_friends", exactly as it was stored.
     */
    public final List<ApiRecommendedFriend> getApiFriendRequests() {
        return recommendedFriends;
    }
}

package com.pelbeza.android.api.friends.model;

import java.util.List;

import unnamed.FieldName;

import static unnamed.NullChecks.checkNotNull;

/**
 * Wraps the recommended friends list. The constructor runs it through checkNotNull before storing
 * it.
 */
public final class ApiFriendRecommendationResponse {

    @FieldName("recommended_friends")
    private final List<ApiRecommendedFriend> recommendedFriends;

    public ApiFriendRecommendationResponse(List<ApiRecommendedFriend> apiFriendRequests) {
        checkNotNull(apiFriendRequests, "apiFriendRequests");
        this.recommendedFriends = apiFriendRequests;
    }

    /**
     * Despite its name, this returns the recommended friends list, not friend requests.
     */
    public final List<ApiRecommendedFriend> getApiFriendRequests() {
        return recommendedFriends;
    }
}

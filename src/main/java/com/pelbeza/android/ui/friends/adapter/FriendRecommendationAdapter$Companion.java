package com.pelbeza.android.ui.friends.adapter;

import unnamed.ConstructorMarker;

public final class FriendRecommendationAdapter$Companion {
    private FriendRecommendationAdapter$Companion() {
    }

    /**
     * The marker is ignored. This only forwards to the private constructor, and the adapter passes
     * null.
     */
    public FriendRecommendationAdapter$Companion(ConstructorMarker marker) {
        this();
    }
}

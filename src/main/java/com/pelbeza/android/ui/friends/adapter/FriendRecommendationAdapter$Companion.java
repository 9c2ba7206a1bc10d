/*
 * Holds no members; the public constructor taking a DefaultConstructorMarker only delegates to the
 * private one.
 */
package com.pelbeza.android.ui.friends.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendRecommendationAdapter$Companion {
    private FriendRecommendationAdapter$Companion() {
    }

    public FriendRecommendationAdapter$Companion(DefaultConstructorMarker marker) {
        this();
    }
}

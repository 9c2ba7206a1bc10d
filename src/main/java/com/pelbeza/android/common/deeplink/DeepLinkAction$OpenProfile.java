package com.pelbeza.android.common.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a user's profile by id. Its type is always PROFILE.
 */
public final class DeepLinkAction$OpenProfile extends DeepLinkAction {

    private final String userId;

    public final String getUserId() {
        return this.userId;
    }

    public DeepLinkAction$OpenProfile(String userId) {
        super(DeepLinkType.PROFILE, null);
        Intrinsics.checkNotNull(userId, "userId");
        this.userId = userId;
    }
}

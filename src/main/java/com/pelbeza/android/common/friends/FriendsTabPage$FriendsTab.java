package com.pelbeza.android.common.friends;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsTabPage$FriendsTab extends FriendsTabPage {
    private final List<Friend> friends;


    /**
     * The friends shown in this tab. The list must be non-null and is stored as given.
     */
    public FriendsTabPage$FriendsTab(List<Friend> friends) {
        super(null);
        Intrinsics.checkNotNullParameter(friends, "friends");

        this.friends = friends;
    }

    public final List<Friend> getFriends() {
        return friends;
    }
}

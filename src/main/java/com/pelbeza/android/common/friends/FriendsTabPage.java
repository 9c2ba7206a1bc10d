package com.pelbeza.android.common.friends;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FriendsTabPage implements Serializable {

    /**
     * Subclasses go through the marker constructor, passing null. The marker is ignored.
     */
    private FriendsTabPage() {
    }

    public FriendsTabPage(DefaultConstructorMarker marker) {
        this();
    }
}

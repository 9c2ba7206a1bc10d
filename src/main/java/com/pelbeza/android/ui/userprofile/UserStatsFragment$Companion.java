/*
 * Builds UserStatsFragment instances whose argument bundle carries the user id through
 * BundleHelper; the fragment later reads it back with BundleHelper.getUserId.
 */
package com.pelbeza.android.ui.userprofile;

import android.os.Bundle;

import com.pelbeza.android.androidcommon.util.BundleHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatsFragment$Companion {
    private UserStatsFragment$Companion() {
    }

    public UserStatsFragment$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The arguments are attached before returning, so the id is present whenever the fragment
     * first asks for it.
     */
    public final UserStatsFragment newInstance(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        UserStatsFragment fragment = new UserStatsFragment();
        Bundle args = new Bundle();
        BundleHelper.putUserId(args, id);
        fragment.setArguments(args);
        return fragment;
    }
}

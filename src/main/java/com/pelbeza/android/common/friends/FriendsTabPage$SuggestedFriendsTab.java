package com.pelbeza.android.common.friends;

import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsTabPage$SuggestedFriendsTab extends FriendsTabPage {
    private final List<UserLanguage> spokenLanguages;


    /**
     * The user's spoken languages, used for suggestions. The list must be non-null and is stored
     * as given, so later changes by the caller show here.
     */
    public FriendsTabPage$SuggestedFriendsTab(List<UserLanguage> spokenLanguages) {
        super(null);
        Intrinsics.checkNotNullParameter(spokenLanguages, "spokenLanguages");

        this.spokenLanguages = spokenLanguages;
    }

    public final List<UserLanguage> getSpokenLanguages() {
        return spokenLanguages;
    }
}

/*
 * Gives the two page kinds of a friends screen as nested subclasses. FriendsTab carries a list of
 * Friend objects and SuggestedFriendsTab carries the user's spoken languages. Both reach the
 * private constructor through the public one that takes a DefaultConstructorMarker, and they pass
 * null for it.
 */
package com.pelbeza.android.common.friends;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.common.profile.model.UserLanguage;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class FriendsTabPage implements Serializable {

    private FriendsTabPage() {
    }

    /**
     * The marker argument is ignored; it only gives subclasses an accessible constructor.
     */
    public FriendsTabPage(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FriendsTab extends FriendsTabPage {
        private final List<Friend> friends;


        /**
         * The list is required and stored as given.
         */
        public FriendsTab(List<Friend> friends) {
            super(null);
            Intrinsics.checkNotNullParameter(friends, "friends");

            this.friends = friends;
        }

        public final List<Friend> getFriends() {
            return friends;
        }
    }

    public static final class SuggestedFriendsTab extends FriendsTabPage {
        private final List<UserLanguage> spokenLanguages;


        /**
         * Spoken languages are required and stored as given.
         */
        public SuggestedFriendsTab(List<UserLanguage> spokenLanguages) {
            super(null);
            Intrinsics.checkNotNullParameter(spokenLanguages, "spokenLanguages");

            this.spokenLanguages = spokenLanguages;
        }

        public final List<UserLanguage> getSpokenLanguages() {
            return spokenLanguages;
        }
    }
}

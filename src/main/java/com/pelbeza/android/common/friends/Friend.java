/*
 * Models one user shown in a friends list: a numeric id, a display name, an avatar, the languages
 * the user speaks with a level for each, and a friendship state. Only the friendship state can
 * change after construction, through setFriendship, and isFriend reads it.
 * isSpeakingLanguageAtMinLevel scans the spoken-language list for a language and compares levels,
 * and compareTo gives the name order used when friends are sorted.
 */
package com.pelbeza.android.common.friends;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Friend implements Serializable, Comparable<Friend> {
    private final long uid;
    private final String name;
    private final String avatar;
    private final List<UserLanguage> userSpokenLanguageList;
    /**
     * Only mutable field; a null value makes isFriend return false.
     */
    private Friendship friendship;

    /**
     * avatar and the language list are rejected when null; name and friendship may be null.
     */
    public Friend(long uid, String name, String avatar, List<UserLanguage> userSpokenLanguageList,
            Friendship friendship) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(userSpokenLanguageList, "userSpokenLanguageList");

        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.userSpokenLanguageList = userSpokenLanguageList;
        this.friendship = friendship;
    }

    public final long getUid() {
        return uid;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final List<UserLanguage> getUserSpokenLanguageList() {
        return userSpokenLanguageList;
    }

    public final Friendship getFriendship() {
        return friendship;
    }

    public final void setFriendship(Friendship friendship) {
        this.friendship = friendship;
    }

    public final boolean isFriend() {
        return this.friendship == Friendship.FRIENDS;
    }

    /**
     * Levels are compared by enum ordinal, so the declaration order of LanguageLevel sets the
     * ranking. For example, a stored level with ordinal 2 passes a query for ordinal 1 or 2 but
     * fails one for ordinal 3. A language missing from the list, or an empty list, gives false.
     */
    public final boolean isSpeakingLanguageAtMinLevel(Language language,
            LanguageLevel languageLevel) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(languageLevel, "languageLevel");

        // Only the first entry for the given language is considered
        for (UserLanguage userLanguage : userSpokenLanguageList) {
            Language component1 = userLanguage.component1();

            LanguageLevel component2 = userLanguage.component2();


            if (component1 == language) {
                return component2.ordinal() >= languageLevel.ordinal();
            }

        }

        return false;
    }

    @Override
    public int compareTo(Friend o) {
        Intrinsics.checkNotNullParameter(o, "friend");
        // A friend with a null name sorts before every named one, and two unnamed ones compare
        // equal.
        int i = o.name == null ? 0 : -1;
        if (this.name != null) {
            String other = o.name;
            if (other == null) {
                return 1;
            }
            // Plain String.compareTo is case-sensitive, so "Zoe" sorts before "ben" because
            // uppercase letters have lower char values.
            i = this.name.compareTo(other);
        }


        return i;
    }
}

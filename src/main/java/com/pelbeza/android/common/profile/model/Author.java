/*
 * Serializable profile summary of a user: id, name, small avatar, country code, spoken languages
 * and friendship status. Every field is fixed at construction except friendship status, which
 * setFriendshipStatus replaces. The country code is turned into a new region-only Locale on each
 * call, both for getLocale and for the display name.
 */
package com.pelbeza.android.common.profile.model;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Author implements Serializable {
    private final String countryCode;
    private Friendship friendshipStatus;
    private final String id;
    private final String mName;
    private final String smallAvatar;
    private final List<UserLanguage> spokenUserLanguages;

    public Author(String id, String name, String smallAvatar, String countryCode, List<UserLanguage> spokenUserLanguages, Friendship friendshipStatus) {
        this.id = id;
        this.mName = name;
        this.smallAvatar = smallAvatar;
        this.countryCode = countryCode;
        this.spokenUserLanguages = spokenUserLanguages;
        this.friendshipStatus = friendshipStatus;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.mName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        // The language part is empty, so getDisplayName gives just the country name in the default
        // locale, for example "FR" gives "France" on an English device.
        return new Locale("", this.countryCode).getDisplayName();
    }

    public List<UserLanguage> getSpokenUserLanguages() {
        // Returns the stored list itself, so changes made through it affect this author.
        return this.spokenUserLanguages;
    }

    public Locale getLocale() {
        return new Locale("", this.countryCode);
    }

    public String getSmallAvatar() {
        return this.smallAvatar;
    }

    public boolean isFriend() {
        // Only FRIENDS counts; any other status, or null, gives false.
        return this.friendshipStatus == Friendship.FRIENDS;
    }

    public Friendship getFriendshipStatus() {
        return this.friendshipStatus;
    }

    public void setFriendshipStatus(Friendship friendship) {
        this.friendshipStatus = friendship;
    }
}

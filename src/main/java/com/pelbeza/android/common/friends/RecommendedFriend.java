/*
 * Holds a suggested contact: a string id, display data, a location, and the lists of languages the
 * person speaks and learns. Everything is final except friendshipRequested, which the getter and
 * setter read and write to record whether a friend request went out.
 */
package com.pelbeza.android.common.friends;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedFriend implements Serializable {
    private final String uid;
    private final String name;
    private final String avatar;
    private final String city;
    private final String country;
    private final List<Language> spokenLanguagesList;
    private final List<Language> learningLanguagesList;
    /**
     * Not set by the constructor, so it starts false until setFrienshipRequested is called.
     */
    private boolean friendshipRequested;

    /**
     * uid and both lists are rejected when null; name, avatar, city and country may be null. Lists
     * of any Language subtype are accepted and stored through an unchecked cast, so the same list
     * objects the caller passed are kept.
     */
    public RecommendedFriend(String uid, String name, String avatar, String city, String country, List<? extends Language> spokenLanguagesList, List<? extends Language> learningLanguagesList) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(spokenLanguagesList, "spokenLanguagesList");
        Intrinsics.checkNotNullParameter(learningLanguagesList, "learningLanguagesList");

        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.city = city;
        this.country = country;
        this.spokenLanguagesList = (List<Language>) spokenLanguagesList;
        this.learningLanguagesList = (List<Language>) learningLanguagesList;
    }

    public final String getUid() {
        return uid;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final List<Language> getSpokenLanguagesList() {
        return spokenLanguagesList;
    }

    public final List<Language> getLearningLanguagesList() {
        return learningLanguagesList;
    }

    public final boolean getFrienshipRequested() {
        return friendshipRequested;
    }

    public final void setFrienshipRequested(boolean requested) {
        this.friendshipRequested = requested;
    }
}

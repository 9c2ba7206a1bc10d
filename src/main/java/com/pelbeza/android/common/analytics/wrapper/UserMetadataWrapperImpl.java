/*
 * Adapts a profile User to the analytics metadata contract by reading its fields on each call,
 * with no caching. Roles are collapsed into short labels, and language lists are flattened into
 * comma-separated text.
 */
package com.pelbeza.android.common.analytics.wrapper;

import com.pelbeza.android.common.profile.model.User;

import org.apache.commons.lang3.StringUtils;

public class UserMetadataWrapperImpl
        implements UserMetadataWrapper {
    private final User user;

    public UserMetadataWrapperImpl(User user) {
        this.user = user;
    }

    /**
     * Looks only at premium status, so a user with extra content still reports "premium" or "free"
     * here.
     */
    public String getUserRole() {
        return this.user.isPremium() ? "premium" : "free";
    }

    /**
     * Extra content takes precedence over premium, so a premium user with extra content reports
     * "b2b".
     */
    @Override
    public String getSnowPlowUserRole() {
        if (this.user.hasExtraContent()) {
            return "b2b";
        }
        return this.user.isPremium() ? "premium" : "free";
    }

    public String getCountry() {
        return this.user.getCountryCode();
    }

    /**
     * Blank names, whether null, empty or whitespace such as "  ", become "" so analytics never
     * receives null.
     */
    public String getFullName() {
        if (StringUtils.isBlank(this.user.getName())) {
            return "";
        }
        return this.user.getName();
    }

    public String getLearningLanguages() {
        // Strip the surrounding brackets from the list's string form
        String userLanguages = this.user.getLearningUserLanguages().toString();
        // A list whose string form is "[es, de]" yields "es, de", and an empty list "[]" yields
        // "".
        return userLanguages.substring(1, userLanguages.length() - 1);
    }

    /**
     * Flattens spoken languages the same way getLearningLanguages flattens learning languages.
     */
    public String getNativeLanguages() {
        String userLanguages = this.user.getSpokenUserLanguages().toString();
        return userLanguages.substring(1, userLanguages.length() - 1);
    }

    public String getUserID() {
        return this.user.getId();
    }
}

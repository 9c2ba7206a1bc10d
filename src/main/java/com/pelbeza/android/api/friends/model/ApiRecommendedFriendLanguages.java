package com.pelbeza.android.api.friends.model;

import java.util.List;

import unnamed.FieldName;

import static unnamed.NullChecks.checkNotNull;

public final class ApiRecommendedFriendLanguages {

    @FieldName("spoken")
    private final List<String> spokenLanguages;

    @FieldName("learning")
    private final List<String> learningLanguages;

    /**
     * Both lists pass checkNotNull and are stored without copying, so the getters return the
     * caller's own list objects.
     */
    public ApiRecommendedFriendLanguages(List<String> spoken, List<String> learning) {
        checkNotNull(spoken, "spoken");
        checkNotNull(learning, "learning");

        spokenLanguages = spoken;
        learningLanguages = learning;
    }

    public final List<String> getSpoken() {
        return spokenLanguages;
    }

    public final List<String> getLearning() {
        return learningLanguages;
    }
}

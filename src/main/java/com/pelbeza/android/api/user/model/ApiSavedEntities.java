/*
 * Carries a user's vocabulary entries plus lookup maps for translations and entities, all filled
 * from JSON. The two list methods split the entries by their saved flag and each builds a fresh
 * list. The map getters return the stored maps as they are.
 */
package com.pelbeza.android.api.user.model;

import com.pelbeza.android.api.course.model.ApiEntity;
import com.pelbeza.android.api.course.model.ApiTranslation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiSavedEntities {

    @SerializedName("vocabulary")
    public List<ApiUserVocab> mEntities;

    @SerializedName("translationMap")
    public Map<String, Map<String, ApiTranslation>> mTranslationMap;

    @SerializedName("entityMap")
    public Map<String, ApiEntity> mEntityMap;

    /**
     * Keeps only the saved entries, in their original order. mEntities must not be null, or the
     * loop throws. Because getNotSavedEntities takes the rest, every entry ends up in exactly one
     * of the two lists.
     */
    public List<ApiUserVocab> getSavedEntities() {
        ArrayList<ApiUserVocab> savedVocabEntitities = new ArrayList<ApiUserVocab>();
        for (ApiUserVocab user : mEntities) {
            if (user.isSaved()) {
                savedVocabEntitities.add(user);
            }
        }
        return savedVocabEntitities;
    }

    /**
     * Builds a new list with only the entries that are not saved, in their original order.
     */
    public List<ApiUserVocab> getNotSavedEntities() {
        ArrayList<ApiUserVocab> notSavedVocabEntities = new ArrayList<ApiUserVocab>();
        for (ApiUserVocab user : mEntities) {
            if (!user.isSaved()) {
                notSavedVocabEntities.add(user);
            }
        }
        return notSavedVocabEntities;
    }

    public Map<String, Map<String, ApiTranslation>> getTranslationMap() {
        return mTranslationMap;
    }

    public Map<String, ApiEntity> getEntityMap() {
        return mEntityMap;
    }
}

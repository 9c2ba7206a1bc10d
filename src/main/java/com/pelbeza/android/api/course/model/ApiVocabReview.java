/*
 * Vocabulary review payload that Gson reads from JSON: entity and translation maps shaped like
 * those in ApiCourse, plus one ApiComponent read from "userTest". The public fields and the
 * getters expose the same objects.
 */
package com.pelbeza.android.api.course.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiVocabReview {

    @SerializedName("entityMap") public Map<String, ApiEntity> mEntityMap;
    @SerializedName("translationMap") public Map<String, Map<String, ApiTranslation>> mTranslationMap;
    @SerializedName("userTest") public ApiComponent mApiComponent;

    public Map<String, Map<String, ApiTranslation>> getTranslationMap() {
        return mTranslationMap;
    }

    public Map<String, ApiEntity> getEntityMap() {
        return mEntityMap;
    }

    public ApiComponent getApiComponent() {
        return mApiComponent;
    }

}

package com.pelbeza.android.api.course.model;

import java.util.Map;

import unnamed.ApiField;

/**
 * Carries the same entity and translation maps as ApiCourse, but paired with a single "userTest"
 * component instead of per-language levels.
 */
public class ApiVocabReview {

    @ApiField("entityMap") public Map<String, ApiEntity> mEntityMap;
    @ApiField("translationMap") public Map<String, Map<String, ApiTranslation>> mTranslationMap;
    @ApiField("userTest") public ApiComponent mApiComponent;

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

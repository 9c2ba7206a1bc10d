/*
 * Course payload that Gson reads from JSON: lists of levels keyed by a language string, plus an
 * entity map and a nested translation map, both keyed by strings.
 */
package com.pelbeza.android.api.course.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiCourse {

    @SerializedName("courses") private Map<String, List<ApiLevel>> courses;
    @SerializedName("translationMap") public Map<String, Map<String, ApiTranslation>> mTranslationMap;
    @SerializedName("entityMap") public Map<String, ApiEntity> mEntityMap;

    public Map<String, List<ApiLevel>> getCourses() {
        return courses;
    }

    public Map<String, Map<String, ApiTranslation>> getTranslationMap() {
        return mTranslationMap;
    }

    public Map<String, ApiEntity> getEntityMap() {
        return mEntityMap;
    }

    /**
     * Returns null when lang has no entry, and needs "courses" to have been present in the JSON.
     */
    public List<ApiLevel> getCourse(String lang) {
        return courses.get(lang);
    }
}

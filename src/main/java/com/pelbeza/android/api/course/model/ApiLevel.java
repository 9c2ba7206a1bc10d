/*
 * Gson model of one course level: its id, title, group level and list of objectives as
 * ApiComponent items.
 */
package com.pelbeza.android.api.course.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiLevel {

    @SerializedName("id") private String id;

    @SerializedName("levelTitle") private String levelTitle;

    @SerializedName("groupLevel") private String groupLevel;

    @SerializedName("objectives") private List<ApiComponent> objectives;

    public String getId() {
        return id;
    }

    public List<ApiComponent> getObjectives() {
        return objectives;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    /**
     * Returns the "groupLevel" value, not levelTitle.
     */
    public String getLevel() { return groupLevel; }

}

package com.pelbeza.android.api.course.model;

import java.util.List;

import unnamed.ApiField;

public class ApiLevel {

    @ApiField("id") private String id;

    @ApiField("levelTitle") private String levelTitle;

    @ApiField("groupLevel") private String groupLevel;

    @ApiField("objectives") private List<ApiComponent> objectives;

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
     * Returns groupLevel, not id or levelTitle. These three are separate JSON keys.
     */
    public String getLevel() { return groupLevel; }

}

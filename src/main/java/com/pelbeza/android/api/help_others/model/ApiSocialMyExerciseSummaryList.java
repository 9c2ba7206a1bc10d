/*
 * Reads the "list" key into exercise summaries and returns them through
 * ApiSocialExerciseSummaryList. It has the same shape as the corrections list type, so both parse
 * the same JSON structure.
 */
package com.pelbeza.android.api.help_others.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiSocialMyExerciseSummaryList implements ApiSocialExerciseSummaryList {

    @SerializedName("list")
    private List<ApiSocialExerciseSummary> list;

    @Override
    public List<ApiSocialExerciseSummary> getExercises() {
        return list;
    }
}

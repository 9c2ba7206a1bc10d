/*
 * Gson model of a summary list response. It reads the "list" key and returns that list unchanged,
 * possibly null, through the shared interface.
 */
package com.pelbeza.android.api.help_others.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiSocialMyCorrectionsSummaryList implements ApiSocialExerciseSummaryList {

    @SerializedName("list")
    private List<ApiSocialExerciseSummary> list;

    @Override
    public List<ApiSocialExerciseSummary> getExercises() {
        return list;
    }
}

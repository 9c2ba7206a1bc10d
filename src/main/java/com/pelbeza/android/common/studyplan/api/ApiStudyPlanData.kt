/*
 * Holds a study plan in the form Gson maps to and from JSON, with each property tied to its
 * snake_case key by SerializedName.
 */
package com.pelbeza.android.common.studyplan.api

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares all seven properties, and compares the learningDays map by
 * its entries.
 */
data class ApiStudyPlanData(
        @SerializedName("motivation")
        val motivation: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("learning_time")
        val learningTime: String,
        @SerializedName("goal_level")
        val goal: String,
        @SerializedName("learning_days")
        val learningDays: Map<String, Boolean>,
        @SerializedName("minutes_day")
        val minutesPerDay: Int,
        @SerializedName("notifications")
        val notificationEnabled: Boolean)
